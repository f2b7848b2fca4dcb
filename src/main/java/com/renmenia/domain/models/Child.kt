/*
 * Serializable, mutable model of a child, with identity, contact and status or error fields plus
 * separate video and home prices.
 */
package com.renmenia.domain.models

import java.io.Serializable

class Child : Serializable {
    var AuthID: String? = null
    var rtnStatus: String? = null
    var errorDescript: String? = null
    var errorId: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var gender: String? = null
    var birthdate: String? = null
    var isChild: Int? = null
    var hasChilds: Int? = null
    var nif: String? = null
    var CardID: String? = null
    var email: String? = null
    /**
     * These are non-null and start as an empty ChildPrice whose fields are null.
     */
    var videoPrice: ChildPrice = ChildPrice()
    var homePrice:ChildPrice = ChildPrice()
}
