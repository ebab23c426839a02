package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view-binding lookup: finds the view with the given id among the descendants of a binding's
 * root (the root itself is not matched), or null. The binding classes call it under four names.
 */
public final class AdLayout {
  private AdLayout() {}

  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(int id, View rootView) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return (T) found;
      }
    }
    return null;
  }

  public static <T extends View> T findView(int id, View rootView) {
    return findChildViewById(id, rootView);
  }

  public static <T extends View> T findChild(int id, View rootView) {
    return findChildViewById(id, rootView);
  }

  public static <T extends View> T findChildView(int id, View rootView) {
    return findChildViewById(id, rootView);
  }
}
