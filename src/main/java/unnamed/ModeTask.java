/*
 * A no-argument action whose behaviour depends on the mode byte, with target and payload cast
 * differently per mode. Mode 0 removes a job entry by id under the registry's lock when the flag
 * is set. Mode 1 resets a state holder and reports the inverted flag. Every other mode drives
 * weather-screen navigation. The three-argument constructor always builds mode 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeTask implements Function0 {
   public final byte mode;
   public final boolean flag;
   public final Object target;
   public final Object payload;

   public ModeTask(MutableValue state, ValueCallback onChange, boolean flag) {
      this.mode = 1;
      this.target = state;
      this.payload = onChange;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            boolean remove = this.flag;
            JobOwner owner = (JobOwner)this.target;
            String jobId = (String)this.payload;
            if (remove) {
               JobRegistry registry = (JobRegistry)owner.registry;
               // The entry is removed while holding registry.lock.
               synchronized (registry.lock) {
                  JobEntry removed = (JobEntry)registry.entries.remove(jobId);
               }
            }

            return Unit.INSTANCE;
         case 1:
            MutableValue state = (MutableValue)this.target;
            ValueCallback onChange = (ValueCallback)this.payload;
            boolean isLimited = this.flag;
            // The state is cleared before the callback runs, so onChange already sees the reset
            // state.
            state.setValue(new ClearedState());
            // The callback receives the negation of the flag.
            onChange.invoke(!isLimited);
            return Unit.INSTANCE;
         default:
            boolean showAlerts = this.flag;
            WeatherScreenActions actions = (WeatherScreenActions)this.target;
            WeatherViewModel screenState = (WeatherViewModel)this.payload;
            if (showAlerts) {
               actions.onNavigate.invoke(Destination.Alerts);
            } else {
               // Without alerts, a new rule is requested for RainSoon, built from the current
               // weather and whether the current view is showing.
               NewPlaceData args = new NewPlaceData(screenState.getCurrentWeather(), screenState.isShowingCurrent(), WeatherKind.RainSoon);
               actions.onCreateRule.invoke(args);
            }

            return Unit.INSTANCE;
      }
   }

   public ModeTask(byte mode, Object target, Object payload, boolean flag) {
      this.mode = mode;
      this.flag = flag;
      this.target = target;
      this.payload = payload;
   }
}
