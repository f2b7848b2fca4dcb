/*
 * Binds one row of an autocomplete result list: an address text, its frame container and a
 * location pin image under a LinearLayout root. inflate turns the row layout into views and passes
 * the root to bind. bind looks up the three child views in order and builds the binding only if
 * all of them exist; otherwise it throws a NullPointerException naming the first missing id. The
 * root is also exposed as resultContainer, so that field and getRoot refer to the same view.
 */
package com.renmenia.knok_patients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmenia.knok_patients.R;

public final class RowAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressResult;

  @NonNull
  public final FrameLayout addressResultContainer;

  @NonNull
  public final ImageView locationPinImageView;

  @NonNull
  public final LinearLayout resultContainer;

  private RowAutocompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView addressResult,
      @NonNull FrameLayout addressResultContainer, @NonNull ImageView locationPinImageView,
      @NonNull LinearLayout resultContainer) {
    this.rootView = rootView;
    this.addressResult = addressResult;
    this.addressResultContainer = addressResultContainer;
    this.locationPinImageView = locationPinImageView;
    this.resultContainer = resultContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the row is added by hand afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAutocompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view; for example, if
    // location_pin_imageView is absent, the first two lookups succeed and the message names that
    // id.
    missingId: {
      id = R.id.address_result;
      TextView addressResult = ViewBindings.findChildViewById(rootView, id);
      if (addressResult == null) {
        break missingId;
      }

      id = R.id.address_result_container;
      FrameLayout addressResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressResultContainer == null) {
        break missingId;
      }

      id = com.myhousedoctor.patients.R.id.location_pin_imageView;
      ImageView locationPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationPinImageView == null) {
        break missingId;
      }

      // Cast rather than looked up because the result container is the root itself; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout resultContainer = (LinearLayout) rootView;

      return new RowAutocompleteBinding((LinearLayout) rootView, addressResult,
          addressResultContainer, locationPinImageView, resultContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
