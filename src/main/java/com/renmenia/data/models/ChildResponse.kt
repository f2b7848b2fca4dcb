/*
 * Holds a child account record parsed by Gson, combining error fields, identity data, numeric
 * flags and two nested price objects for home and video services; every field is nullable, so a
 * missing key leaves it null.
 */
package com.renmenia.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ChildResponse : Serializable {
    @Expose
    var errorId: Int? = null
    @Expose
    var errorDescript: String? = null
    @Expose
    var firstName: String? = null
    @Expose
    var lastName: String? = null
    @Expose
    var email: String? = null
    @Expose
    var nif: String? = null
    @Expose
    var CardID: String? = null
    @Expose
    var rtnStatus: String? = null
    @Expose
    var AuthID: String? = null
    @Expose
    var isChild: Int? = null
    @Expose
    var hasChilds: Int? = null
    @Expose
    var gender: String? = null
    @Expose
    var birthdate: String? = null
    @Expose
    @SerializedName("home_price")
    var homePrice: ChildPriceResponse? = null
    @SerializedName("video_price")
    @Expose
    var videoPrice: ChildPriceResponse? = null
}
