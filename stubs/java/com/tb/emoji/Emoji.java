// Stand-in for the com.tb.emoji library's Emoji: one face, as the code text put into a message and the glyph shown for it.
package com.tb.emoji;

public class Emoji {

    private final String content;
    final String face;

    Emoji(String content, String face) {
        this.content = content;
        this.face = face;
    }

    /** The code that stands for the face in a message, e.g. "[微笑]". */
    public String getContent() {
        return content;
    }
}
