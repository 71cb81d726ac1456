/*
 * Provider that holds one of two dependency and context pairs, chosen by the constructor that ran
 * and recorded in kind. For kind 0, get builds an AppContextComponent from the Android context,
 * the app's c() value and the RegisteredComponent looked up through its d field. For kind 1, get
 * submits a PendingTask for the task source to the host's executor and returns what submit
 * returns.
 */
package app.firebase;

import android.content.Context;

import java.util.Objects;

import components.AppContextComponent;
import provider.InstanceProvider;
import registry.RegisteredComponent;
import tasks.PendingTask;
import tasks.TaskHost;
import tasks.TaskSource;

public final class ProviderFactory implements InstanceProvider {
    public final int kind;
    public final Object dependency;
    public final Object context;

    public ProviderFactory(final com.google.firebase.a_2 firebaseApp, final Context context) {
        this.kind = 0;
        this.dependency = firebaseApp;
        this.context = context;
    }

    public ProviderFactory(final TaskSource taskSource, final TaskHost context) {
        this.kind = 1;
        this.dependency = taskSource;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 takes the default branch, and each cast relies on the constructor
        // having stored the matching types.
        switch (kind) {
            case 0:
                final com.google.firebase.a_2 firebaseApp = (com.google.firebase.a_2) dependency;
                final Context context = (Context) this.context;
                return new AppContextComponent(context, firebaseApp.c(), firebaseApp
                        .d
                        .a(RegisteredComponent.class));
            default:
                final TaskSource taskSource = (TaskSource) dependency;
                final TaskHost context2 = (TaskHost) this.context;
                // A null task source throws NullPointerException here, before anything is
                // submitted.
                Objects.requireNonNull(taskSource);
                return context2.executor.submit(new PendingTask(context2, taskSource));
        }
    }
}
