package my.name.ringtone.maker.callernameringtonemaker;

/**
 * One entry of MoreActivity's music list: an asset name or the uri of a picked track.
 */
public class MusicItem {
    public final String uri;

    public MusicItem(String uri) {
        this.uri = uri;
    }
}
