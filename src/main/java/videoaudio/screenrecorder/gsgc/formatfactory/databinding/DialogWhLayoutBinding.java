/*
 * Binds the dialog_wh_layout layout, which holds one ImageView, a title and twenty-two further
 * TextViews. inflate builds the tree and passes its root to bind. bind resolves all twenty-four
 * children by id in a fixed sequence, aborts at the first missing id, and passes the found views
 * positionally to the private constructor, which copies them into public final fields. That
 * positional pass alone decides which field holds which id, and several field names do not match
 * their id literally.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class DialogWhLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogBtDis;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * Holds the view with id tv_10; tv12, tv13, tv14 and tv7 to tv9 likewise hold the underscore ids
   * tv_12 to tv_14 and tv_7 to tv_9.
   */
  @NonNull
  public final TextView tv10;

  /**
   * Holds the view with id tv_1, not tv_11, because bind passes its local named tv111 into this
   * constructor slot.
   */
  @NonNull
  public final TextView tv11;

  /**
   * Holds the view with id tv_11, because bind passes its local named tv11 into this slot.
   */
  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv2;

  /**
   * Holds the view with id tv_2, while the unsuffixed field tv2 holds id tv2; tv31, tv41, tv51 and
   * tv61 follow the same pattern for tv_3 to tv_6.
   */
  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv61;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvInitial;

  /**
   * All parameters share one type apart from the first two, so only the argument order in bind
   * ties each view to its field, and reordering either list rebinds fields without a compile
   * error.
   */
  private DialogWhLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogBtDis,
      @NonNull TextView dialogTvTitle, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv111,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14,
      @NonNull TextView tv2, @NonNull TextView tv21, @NonNull TextView tv3, @NonNull TextView tv31,
      @NonNull TextView tv4, @NonNull TextView tv41, @NonNull TextView tv5,
      @NonNull TextView tv51, @NonNull TextView tv6, @NonNull TextView tv61, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvInitial) {
    this.rootView = rootView;
    this.dialogBtDis = dialogBtDis;
    this.dialogTvTitle = dialogTvTitle;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tv5 = tv5;
    this.tv51 = tv51;
    this.tv6 = tv6;
    this.tv61 = tv61;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvInitial = tvInitial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root for bind; parent
    // must be non-null if attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_wh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it names the first missing view and
    // none of the later ids have been searched.
    missingId: {
      id = R.id.dialog_bt_dis;
      ImageView dialogBtDis = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtDis == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // The ids tv and tv1 have no underscore and map to the fields of the same name.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      // The view with id tv_1 is kept in a local called tv111 but is passed into the constructor's
      // tv11 slot.
      id = R.id.tv_1;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      // tv2 and tv_2 are separate views; this lookup fills tv2, and the next one fills the field
      // tv21.
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv61 = ViewBindings.findChildViewById(rootView, id);
      if (tv61 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // tv_initial is the last lookup, so every other view has been found by the time this check
      // runs.
      id = R.id.tv_initial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      // Argument order follows the constructor, so binding.tv11 returns the view declared as tv_1
      // and binding.tv111 returns tv_11, and a LinearLayout cast failure here means the layout's
      // top element changed type.
      return new DialogWhLayoutBinding((LinearLayout) rootView, dialogBtDis, dialogTvTitle, tv, tv1,
          tv10, tv111, tv11, tv12, tv13, tv14, tv2, tv21, tv3, tv31, tv4, tv41, tv5, tv51, tv6,
          tv61, tv7, tv8, tv9, tvInitial);
    }
    // Example: if only tv_initial is absent, all twenty-three earlier lookups succeed, id still
    // holds R.id.tv_initial, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
