/*
 * Holds one person's profile, status, error and pricing values as a Room column mapping, with
 * @ColumnInfo tying snake_case column names to the Kotlin properties.
 */
package com.renmenia.data.db.entities

import androidx.room.ColumnInfo

data class ChildEntity(

    @ColumnInfo(name = "auth_id")
    var AuthID : String?,
    @ColumnInfo(name = "card_id")
    var CardID : String?,
    var birthdate : String?,
    var email : String?,
    @ColumnInfo(name = "error_descript")
    var errorDescript : String?,
    @ColumnInfo(name = "error_id")
    var errorId : Int?,
    @ColumnInfo(name = "first_name")
    var firstName : String?,
    var gender : String?,
    @ColumnInfo(name = "has_child")
    var hasChilds : Int?,
    @ColumnInfo(name = "is_child")
    var isChild : Int?,
    @ColumnInfo(name = "last_name")
    var lastName : String?,
    var nif : String?,
    @ColumnInfo(name = "rtn_status")
    var rtnStatus : String?,
    @ColumnInfo(name = "video_price")
    var videoPrice : Float?,
    @ColumnInfo(name = "home_price")
    var homePrice : Float?,
    @ColumnInfo(name = "home_price_with_currency")
    var homePriceWithCurrency : String?,
    @ColumnInfo(name = "video_price_with_currency")
    var videoPriceWithCurrency : String?

)
