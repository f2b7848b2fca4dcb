/*
 * Gives typed access to the views of the your-appointments layout, so callers need not look each
 * one up themselves. Callers either use an inflate overload, which builds the view tree and passes
 * its root to bind, or call bind on a root they already inflated. bind looks up ten descendant
 * views by id in a fixed order. It builds the binding only when all ten are found, and otherwise
 * throws an exception naming the first missing id.
 */
package com.renmenia.knok_patients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmenia.knok_patients.R;

/**
 * Holds one final reference per required view plus the root, all set once in the private
 * constructor, so a binding keeps pointing at the original views even if views are later added or
 * replaced.
 */
public final class FragmentYourAppointmentsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy ViewBinding; bind casts the passed view to
   * RelativeLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addAppointmentFab;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView futureAppointmentsLabel;

  @NonNull
  public final RecyclerView futureAppointmentsRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView pastAppointmentsLabel;

  @NonNull
  public final RecyclerView pastAppointmentsRecyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchViewContainer;

  /**
   * Private so instances come only from bind, which passes a value for every argument only after
   * finding each view.
   */
  private FragmentYourAppointmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addAppointmentFab,
      @NonNull LinearLayout contentContainer, @NonNull TextView futureAppointmentsLabel,
      @NonNull RecyclerView futureAppointmentsRecyclerView,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView pastAppointmentsLabel,
      @NonNull RecyclerView pastAppointmentsRecyclerView, @NonNull EditText searchEditText,
      @NonNull ImageView searchIcon, @NonNull LinearLayout searchViewContainer) {
    this.rootView = rootView;
    this.addAppointmentFab = addAppointmentFab;
    this.contentContainer = contentContainer;
    this.futureAppointmentsLabel = futureAppointmentsLabel;
    this.futureAppointmentsRecyclerView = futureAppointmentsRecyclerView;
    this.nestedScrollview = nestedScrollview;
    this.pastAppointmentsLabel = pastAppointmentsLabel;
    this.pastAppointmentsRecyclerView = pastAppointmentsRecyclerView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchViewContainer = searchViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested, because inflating with true would return
    // the parent rather than the layout root; passing parent still lets the root take layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_your_appointments, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourAppointmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves this labeled block at the first missing view and skips the constructor; id is
    // set before each lookup, so after the block it still holds the id of the view that was not
    // found.
    missingId: {
      id = com.myhousedoctor.patients.R.id.add_appointment_fab;
      // findChildViewById returns null when no descendant of the root carries this id.
      FloatingActionButton addAppointmentFab = ViewBindings.findChildViewById(rootView, id);
      if (addAppointmentFab == null) {
        break missingId;
      }

      id = com.myhousedoctor.patients.R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.future_appointments_label;
      TextView futureAppointmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (futureAppointmentsLabel == null) {
        break missingId;
      }

      id = R.id.future_appointments_recycler_view;
      RecyclerView futureAppointmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (futureAppointmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.past_appointments_label;
      TextView pastAppointmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pastAppointmentsLabel == null) {
        break missingId;
      }

      id = R.id.past_appointments_recycler_view;
      RecyclerView pastAppointmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pastAppointmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = com.myhousedoctor.patients.R.id.search_view_container;
      LinearLayout searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FragmentYourAppointmentsBinding((RelativeLayout) rootView, addAppointmentFab,
          contentContainer, futureAppointmentsLabel, futureAppointmentsRecyclerView,
          nestedScrollview, pastAppointmentsLabel, pastAppointmentsRecyclerView, searchEditText,
          searchIcon, searchViewContainer);
    }
    // Example: if search_icon is absent, the first eight lookups succeed, the ninth breaks out
    // with id still set to search_icon, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
