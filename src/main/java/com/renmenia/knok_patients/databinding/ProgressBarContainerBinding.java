/*
 * Binds the progress-bar layout, whose root RelativeLayout is also the progress container and
 * holds one ProgressBar. inflate builds the view tree and hands its root to bind. bind looks up
 * the bar and throws a NullPointerException naming its id if the bar is absent.
 */
package com.renmenia.knok_patients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmenia.knok_patients.R;

public final class ProgressBarContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  private ProgressBarContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attaching is requested,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.progress_bar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.myhousedoctor.patients.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up; progressContainer
      // and getRoot therefore return the same view.
      RelativeLayout progressContainer = (RelativeLayout) rootView;

      return new ProgressBarContainerBinding((RelativeLayout) rootView, progressBar,
          progressContainer);
    }
    // Reachable only when progress_bar is missing, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
