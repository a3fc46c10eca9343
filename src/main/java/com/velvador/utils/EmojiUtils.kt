/*
 * Holds one fixed, ordered list of emoji, each written as a UTF-16 surrogate pair, so an entry
 * shows as one symbol but takes two chars when inserted into text.
 */
package com.velvador.utils

object EmojiUtils {
    /*给编辑框添加表情*/
    val emojiList = arrayListOf(
        "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
        "\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0C", "\uD83D\uDE0D", "\uD83D\uDE0F",
        "\uD83D\uDE12", "\uD83D\uDE13", "\uD83D\uDE14", "\uD83D\uDE16", "\uD83D\uDE18", "\uD83D\uDE1A", "\uD83D\uDE1C",
        "\uD83D\uDE1D", "\uD83D\uDE1E", "\uD83D\uDE20", "\uD83D\uDE21", "\uD83D\uDE22", "\uD83D\uDE23", "\uD83D\uDE24",
        "\uD83D\uDE25", "\uD83D\uDE28", "\uD83D\uDE29", "\uD83D\uDE00", "\uD83D\uDE2A", "\uD83D\uDE2B", "\uD83D\uDE2D",
        "\uD83D\uDE30", "\uD83D\uDE31"
    )
}
