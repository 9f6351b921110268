package br.com.evdalor.emojilibrary.model

/**
 * One emoji of the keyboard: the text it puts in (EmojiAdapter shows it, EmojiClickListener
 * receives it).
 */
class Emoji(val emoji: String)
