/*
 * Holds one compile-time endpoint string as a companion-object constant.
 */
package com.ralroren.fancynickname.utils

class Constants {
    companion object {
        const val GETNAME="http://names-api.example/getname.php"}
}
