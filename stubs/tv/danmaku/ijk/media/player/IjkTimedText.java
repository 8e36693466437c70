// Stand-in for ijkplayer's IjkTimedText, written for this project (not the library's code): the
// stand-in player shows no subtitles, so none is ever made.
package tv.danmaku.ijk.media.player;

public class IjkTimedText {
}
