// Stand-in for ijkplayer's IjkTimedText (tv.danmaku.ijk): a subtitle line; the stand-in player never has subtitles.
package tv.danmaku.ijk.media.player;

public final class IjkTimedText {
}
