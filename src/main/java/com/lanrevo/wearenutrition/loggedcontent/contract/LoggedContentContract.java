/*
 * Declares the Dagger injector types for LoggedContentActivityCallback: an AndroidInjector
 * interface with its AndroidInjector.Factory interface nested inside.
 */
package com.lanrevo.wearenutrition.loggedcontent.contract;

import dagger.android.AndroidInjector;

import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;

public abstract class LoggedContentContract {

	public interface ActivityView extends AndroidInjector<LoggedContentActivityCallback> {

		interface ViewCallbacks extends AndroidInjector.Factory<LoggedContentActivityCallback> {
		}

	}

}
