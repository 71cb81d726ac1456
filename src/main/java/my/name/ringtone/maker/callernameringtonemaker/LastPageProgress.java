package my.name.ringtone.maker.callernameringtonemaker;

/**
 * The page whose loading text shows the mixing progress (through ProgressUpdateTask).
 */
public final class LastPageProgress {
    public final LastPage page;

    public LastPageProgress(LastPage page) {
        this.page = page;
    }
}
