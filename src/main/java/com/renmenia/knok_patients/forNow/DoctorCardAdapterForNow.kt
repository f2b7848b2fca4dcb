/*
 * Shows a list of doctors as cards in a RecyclerView. Each card gets the doctor's name,
 * specialties, a price and icon chosen by appointment type, a photo loaded through Picasso, and a
 * town found by reverse geocoding on a background thread. Each ViewHolder keeps the Disposable of
 * its geocoding lookup, so rebinding cancels the old lookup before starting the next. Taps go back
 * through DoctorCardClickListener with the doctor at the holder's current position.
 */
package com.renmenia.knok_patients.forNow

import android.location.Address
import android.location.Geocoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renmenia.domain.models.Doctor
import com.renmenia.knok_patients.R
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * doctorList is read at bind and click time, so any change to it needs a matching notify call on
 * the adapter.
 */
@Suppress("NAME_SHADOWING")
class DoctorCardAdapterForNow(
    val doctorList : ArrayList<Doctor>,
    private val isRemoteAppointment: Boolean?,
    private val mGeocoder: Geocoder,
    private val mListener: DoctorCardClickListener,
    private val mChildrenPrice: String?,
    private val primaryColor: Int? = null
) : RecyclerView.Adapter<DoctorCardAdapterForNow.ViewHolder>(){
    private var mPicasso: Picasso = Picasso.get()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.doctor_map_card, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return doctorList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val doctor = doctorList[position]
        val context = holder.itemView.context
        holder.nameTextView.text = doctor.professionalName
        // Spaces in each specialty become line breaks, so "General Practice" and "Pediatrics" show
        // as General, then Practice, Pediatrics on the next line. A null list leaves the text
        // null.
        holder.specialtyTextView.text = doctor.specialtyList?.joinToString(separator = ", ") {
            it.translatedName.replace(" ", "\n")
        }
        // Only true selects the video icon and price; false and null both fall to the home-visit
        // branch.
        if (isRemoteAppointment == true) {
            holder.appointmentTypeImageView.setImageResource(R.drawable.camera_purple)
            holder.priceTextView.text = doctor.videoPriceWithCurrency
        } else {
            holder.appointmentTypeImageView.setImageResource(R.drawable.home_visit_icon_yellow)
            holder.priceTextView.text = doctor.homePriceWithCurrency
        }
        // A non-null children price replaces whichever price the branch above set, on every card.
        if (mChildrenPrice != null) {
            holder.priceTextView.text = mChildrenPrice
        }
        // Reverse-geocode the doctor's preferred location off the main thread
        val geocoderObs: Observable<List<Address>> = Observable.fromCallable {
            // The !! throws inside the callable when a coordinate is null, and RxJava 2 treats a
            // null list from getFromLocation as an error too; both reach onError and show the
            // unavailable text.
            mGeocoder.getFromLocation(doctor.preferredLat!!,doctor.preferredLng!!,1)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // A recycled holder drops the lookup of the doctor it showed before.
        holder.geocoding?.dispose()
        holder.geocoding = geocoderObs.subscribeBy(
                onError = {
                    holder.locationTextView.text = context.getString(R.string.location_unavailable)
                },
                onNext = { addresses ->
                    if (addresses.isNotEmpty()) {
                        // At most one address was requested, so the first is the only one.
                        holder.locationTextView.text = addresses[0].locality
                    } else {
                        holder.locationTextView.text = context.getString(R.string.location_unavailable)
                    }
                }
        )
        // The stable key ties the cached bitmap to the doctor id, so id 42 is cached as doctor42
        // whatever the URL is.
        mPicasso.load(doctor.photoUrl)
            .stableKey("doctor"+doctor.id)
            .into(holder.doctorImageRoundedImageView)
    }

    /**
     * Inner so that init and onClick can reach primaryColor, doctorList and mListener of the
     * adapter.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val doctorImageRoundedImageView: RoundedImageView = view.findViewById(R.id.doctor_image)
        private val locationPinImageView: ImageView = view.findViewById(com.myhousedoctor.patients.R.id.location_pin_imageView)
        val nameTextView: TextView = view.findViewById(R.id.doctor_name)
        val specialtyTextView: TextView = view.findViewById(R.id.specialty)
        val locationTextView: TextView = view.findViewById(R.id.location_textView)
        val priceTextView: TextView = view.findViewById(R.id.price)
        val appointmentTypeImageView: ImageView = view.findViewById(R.id.appointment_type_icon)
        var geocoding: Disposable? = null

        init {
            view.setOnClickListener(this)

            // The colour is set once when the holder is made, not on each bind, since it is the
            // same for every card.
            if(primaryColor != null) {
                doctorImageRoundedImageView.borderColor = primaryColor
                locationPinImageView.setColorFilter(primaryColor)
            }
        }

        override fun onClick(v: View) {
            // adapterPosition is read at click time, so it reflects the item's current position. It is
            // NO_POSITION while the item is being removed or the list refreshed; such a tap is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            mListener.onDoctorCardClick(doctorList[adapterPosition], adapterPosition)
        }
    }

    interface DoctorCardClickListener {
        fun onDoctorCardClick(doctor: Doctor, position: Int)
    }
}
