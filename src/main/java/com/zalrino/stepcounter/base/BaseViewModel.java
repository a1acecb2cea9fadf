/*
 * A ViewModel exposing two event LiveData streams, stepsLiveData and statusLiveData, which are
 * created once in the constructor and never reassigned.
 */
package com.zalrino.stepcounter.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ui.EventLiveData;

public class BaseViewModel extends AndroidViewModel {

  /**
   * Final fields, so observers may subscribe to them at any time after construction.
   */
  public final EventLiveData stepsLiveData;
  public final EventLiveData statusLiveData;

  public BaseViewModel(@NonNull Application application) {
    super(application);
    // Unreferenced instances; only their construction remains
    new EventLiveData();
    new EventLiveData();
    stepsLiveData = new EventLiveData();
    statusLiveData = new EventLiveData();
    Boolean initialValue = Boolean.FALSE;
    new MutableLiveData<>(initialValue);
    new EventLiveData();
    new MutableLiveData<>(initialValue);
    new MutableLiveData<>(initialValue);
    new MutableLiveData<>(initialValue);
  }
}
