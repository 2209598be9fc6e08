package com.ralroren.fancynickname.model

/**
 * One saved_text row: its id, which delete takes, and its text.
 */
data class Model_delete(val id: Int, val text: String)
