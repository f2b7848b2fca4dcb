package com.renmenia.data.db.entities

/**
 * Every field is a nullable var, and equals and hashCode use all of them, so changing one changes
 * the hash.
 */
data class ChildEntity(

    var AuthID : String?,
    var CardID : String?,
    var birthdate : String?,
    var email : String?,
    var errorDescript : String?,
    var errorId : Int?,
    var firstName : String?,
    var gender : String?,
    var hasChilds : Int?,
    var isChild : Int?,
    var lastName : String?,
    var nif : String?,
    var rtnStatus : String?,
    var videoPrice : Float?,
    var homePrice : Float?,
    var homePriceWithCurrency : String?,
    var videoPriceWithCurrency : String?

)
