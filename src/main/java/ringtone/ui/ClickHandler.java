/*
 * Routes row clicks from three list adapters through one listener, choosing by a type tag set in
 * the constructor. Word and file rows open LastPage with extras from the clicked entry. The input
 * row's add button checks its text before starting a worker thread. The row position is read at
 * click time, so it follows moves made after binding.
 */
package ringtone.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.TaskRunnable;
import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 for words, 1 for files, 2 for the input row; onClick casts owner and holder back according
     * to this tag.
     */
    public final int type;
    public final Object owner;
    public final Object holder;

    public ClickHandler(WordListAdapter wordListAdapter, RecyclerView.ViewHolder wordHolder) {
        this.type=0;
        this.owner=wordListAdapter;
        this.holder=wordHolder;
    }

    public ClickHandler(FileListAdapter fileListAdapter, RecyclerView.ViewHolder fileHolder) {
        this.type=1;
        this.owner=fileListAdapter;
        this.holder=fileHolder;
    }

    public ClickHandler(InputListAdapter inputListAdapter, InputListAdapter.InputHolder inputHolder) {
        this.type=2;
        this.owner=inputListAdapter;
        this.holder=inputHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type){
            case 0:
                final WordListAdapter wordListAdapter=(WordListAdapter) owner;
                RecyclerView.ViewHolder holder3=(RecyclerView.ViewHolder)holder;
                // "language" carries the adapter's level int; a word row at position 3 sends
                // words.get(3) as "finaltext".
                wordListAdapter.context.startActivity(new Intent(wordListAdapter.context, LastPage.class)
                        .putExtra("finaltext", wordListAdapter.words.get(holder3.getBindingAdapterPosition()))
                        .putExtra("name", wordListAdapter.name)
                        .putExtra("language", wordListAdapter.level));
                break;
            case 1:
                FileListAdapter fileListAdapter=(FileListAdapter) owner;
                RecyclerView.ViewHolder holder2=(RecyclerView.ViewHolder) holder;
                // The file's bare name goes in "finaltext" and its full path in "path", with
                // "fromsaved" set to true.
                fileListAdapter.context.startActivity(new Intent(fileListAdapter.context, LastPage.class)
                        .putExtra("finaltext", fileListAdapter.files.get(holder2.getBindingAdapterPosition()).getName())
                        .putExtra("fromsaved", true)
                        .putExtra("path", fileListAdapter.files.get(holder2.getBindingAdapterPosition()).getPath()));
                break;
                // Reached by type 2 and by any other tag value.
                default:
                    final InputListAdapter inputListAdapter=((InputListAdapter) this.owner);
                    InputListAdapter.InputHolder holder1=(InputListAdapter.InputHolder)this.holder;
                    // The text is not trimmed, so a field holding only spaces passes the empty
                    // check.
                    String text=holder1.editText.getText().toString();
                    if(text.isEmpty()){
                        inputListAdapter.showSnackbar(inputListAdapter.context.getString(R.string.inputtext));
                    }else if(text.equals(inputListAdapter.items.get(1).text)){
                        inputListAdapter.showSnackbar(inputListAdapter.context.getString(R.string.alreadyadded));

                    }else{
                        // Each accepted click starts its own new thread for the TaskRunnable, off
                        // the UI thread.
                        new Thread(new TaskRunnable(inputListAdapter,text)).start();
                    }
                    break;
    }}
}
