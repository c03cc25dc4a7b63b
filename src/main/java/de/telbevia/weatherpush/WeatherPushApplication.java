/*
 * Holds the objects shared by activities and services: a coroutine scope, a weather repository, a
 * settings store, the weather view model and the push alert manager. The scope and repository are
 * built in the constructor; the settings store, view model and alert manager are built in onCreate
 * on that same scope and repository, so they must not be read before onCreate. onCreate also
 * registers the notification channel for push alerts and starts an initial refresh.
 */
package de.telbevia.weatherpush;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import unnamed.AppScope;
import unnamed.BackgroundDispatcher;
import unnamed.Checks;
import unnamed.ContextCombiner;
import unnamed.DispatcherPool;
import unnamed.JobHandle;
import unnamed.Launcher;
import unnamed.Jobs;
import unnamed.MainDispatcherSource;
import unnamed.PushAlertManager;
import unnamed.RefreshSuspendLambda;
import unnamed.ScopeFactory;
import unnamed.SettingsStore;
import unnamed.WeatherRepository;
import unnamed.WeatherViewModel;

public final class WeatherPushApplication extends Application {
    public final AppScope scope;
    public final WeatherRepository store;
    public WeatherViewModel weather;
    public SettingsStore settings;
    public PushAlertManager alerts;

    public WeatherPushApplication() {
        JobHandle job = Jobs.supervisorJob();
        BackgroundDispatcher background = DispatcherPool.background;
        scope = ScopeFactory.create(ContextCombiner.combine(job, MainDispatcherSource.dispatcher.immediate));
        store = new WeatherRepository((byte) 29);
    }

    /**
     * Throws through the uninitialized check when called before onCreate has built the manager.
     */
    public final PushAlertManager getAlerts() {
        PushAlertManager alerts = this.alerts;
        if (alerts == null) {
            Checks.throwUninitialized("alerts");
            throw null;
        }
        return alerts;
    }

    /** Asks the app's widgets to draw themselves again, so that they show the alerts as they are now. */
    public final void refreshAlerts() {
        sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(getPackageName()));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Created first because both the view model and the alert manager take it as an argument.
        this.settings = new SettingsStore(this);
        Object defaultLocation = WeatherViewModel.DEFAULT_LOCATION;
        SettingsStore settings = this.settings;
        if (settings == null) {
            Checks.throwUninitialized("settings");
            throw null;
        }
        WeatherRepository store = this.store;
        AppScope scope = this.scope;
        weather = new WeatherViewModel(this, store, settings, scope);
        SettingsStore alertSettings = this.settings;
        if (alertSettings == null) {
            Checks.throwUninitialized("settings");
            throw null;
        }
        alerts = new PushAlertManager(this, store, alertSettings, scope);
        String channelName = getString(2131624057);
        // The channel id "alerts" must match the id PushService passes to its notification
        // builder.
        NotificationChannel channel = new NotificationChannel("alerts", channelName, 4);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        // Launched last, once every shared object exists, as a coroutine on the application scope.
        Launcher.launch(scope, null, null, new RefreshSuspendLambda(this, null, (byte) 10), 3);
    }
}
