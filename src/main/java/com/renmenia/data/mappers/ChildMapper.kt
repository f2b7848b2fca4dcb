/*
 * Copies a child profile between the network response, the domain Child and its database entity,
 * and all three methods cover the same set of fields. Child holds two nested price objects,
 * homePrice and videoPrice, while the entity stores them flattened into four columns.
 * mapToDatabase flattens them, and mapFromDatabase writes the values back into the nested objects.
 * AppointmentMapper creates an instance for each child it converts.
 */
package com.renmenia.data.mappers

import com.renmenia.data.db.entities.ChildEntity
import com.renmenia.data.models.ChildResponse
import com.renmenia.domain.models.Child

class ChildMapper {
    fun mapFromRemote(childResponse: ChildResponse): Child {
        return Child().apply {
            AuthID = childResponse.AuthID
            email = childResponse.email
            firstName = childResponse.firstName
            CardID = childResponse.CardID
            errorDescript = childResponse.errorDescript
            errorId = childResponse.errorId
            hasChilds = childResponse.hasChilds
            isChild = childResponse.isChild
            rtnStatus =  childResponse.rtnStatus
            // The nested price objects are written into rather than replaced, so a fresh Child()
            // must already hold them. A response without homePrice sets both of its amounts to
            // null.
            homePrice.amountToPay = childResponse.homePrice?.amountToPay
            homePrice.amountToPayWithCurrency =childResponse.homePrice?.amountToPayWithCurrency
            videoPrice.amountToPay = childResponse.videoPrice?.amountToPay
            videoPrice.amountToPayWithCurrency = childResponse.videoPrice?.amountToPayWithCurrency
            gender = childResponse.gender
            lastName = childResponse.lastName
            nif = childResponse.nif
            birthdate = childResponse.birthdate
        }
    }

    /**
     * Each nested price becomes two columns, the amount and the amount with currency, under the
     * names mapFromDatabase reads back.
     */
    fun mapToDatabase(child: Child): ChildEntity {
        return ChildEntity(
            AuthID = child.AuthID,
            errorDescript = child.errorDescript,
            errorId = child.errorId,
            firstName = child.firstName,
            lastName = child.lastName,
            birthdate = child.birthdate,
            gender = child.gender,
            nif = child.nif,
            hasChilds = child.hasChilds,
            email = child.email,
            CardID = child.CardID,
            isChild = child.isChild,
            rtnStatus = child.rtnStatus,
            homePrice = child.homePrice.amountToPay,
            homePriceWithCurrency = child.homePrice.amountToPayWithCurrency,
            videoPrice = child.videoPrice.amountToPay,
            videoPriceWithCurrency = child.videoPrice.amountToPayWithCurrency
       )


    }
    fun mapFromDatabase(childEntity: ChildEntity): Child {
        return Child().apply {
            email  = childEntity.email
            CardID = childEntity.CardID
            lastName = childEntity.lastName
            firstName = childEntity.firstName
            birthdate = childEntity.birthdate
            AuthID = childEntity.AuthID
            errorDescript = childEntity.errorDescript
            errorId = childEntity.errorId
            gender = childEntity.gender
            hasChilds = childEntity.hasChilds
            // Undoes the flattening done in mapToDatabase by filling the price objects that the
            // new Child already holds.
            homePrice.amountToPay = childEntity.homePrice
            homePrice.amountToPayWithCurrency = childEntity.homePriceWithCurrency
            videoPrice.amountToPay = childEntity.videoPrice
            videoPrice.amountToPayWithCurrency = childEntity.videoPriceWithCurrency
            isChild =childEntity.isChild
            nif = childEntity.nif
            rtnStatus = childEntity.rtnStatus
        }
    }
}
