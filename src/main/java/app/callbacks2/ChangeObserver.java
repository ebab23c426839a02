/*
 * Casts each observed value to LocationData, then does nothing further with it.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import app.files.LocationData;

public final class ChangeObserver implements Observer {
   @Override
   public void onChanged(Object it) {
      LocationData data = (LocationData) it;
   }
}
