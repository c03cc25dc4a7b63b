/*
 * Binds the native library's contract-version and checksum functions through JNA and checks them
 * once, when the class is initialized. The static block registers the natives, then hands INSTANCE
 * to Meteo_coreKt for the version check and then the checksum checks, so the first use of the
 * class runs the whole sequence.
 */
package uniffi.meteo_core;

import com.sun.jna.Native;

public final class IntegrityCheckingUniffiLib {
  /**
   * Created before the static block runs, because static initializers run in source order, so the
   * checks receive a non-null instance.
   */
  public static final IntegrityCheckingUniffiLib INSTANCE = new IntegrityCheckingUniffiLib();

  static {
    // Registration must come first: the two checks call the native methods below, which have no
    // binding until now.
    Native.register(IntegrityCheckingUniffiLib.class, Meteo_coreKt.findLibraryName("meteo_core"));
    Meteo_coreKt.uniffiCheckContractApiVersion(INSTANCE);
    Meteo_coreKt.uniffiCheckApiChecksums(INSTANCE);
  }

  private IntegrityCheckingUniffiLib() {
  }

  /**
   * Has no body; a call only forces class initialization, which runs the static block if it has
   * not run yet.
   */
  public final void ensureInitialized$WeatherPush_core() {
  }

  public final native int ffi_meteo_core_uniffi_contract_version();

  public final native int uniffi_meteo_core_checksum_constructor_meteogramscenehandle_new();

  public final native int uniffi_meteo_core_checksum_func_alerts_view();

  public final native int uniffi_meteo_core_checksum_func_condition_icon();

  public final native int uniffi_meteo_core_checksum_func_condition_key();

  public final native int uniffi_meteo_core_checksum_func_current_conditions();

  public final native int uniffi_meteo_core_checksum_func_forecast_list();

  public final native int uniffi_meteo_core_checksum_func_format_value();

  public final native int uniffi_meteo_core_checksum_func_radar_decode();

  public final native int uniffi_meteo_core_checksum_func_radar_legend();

  public final native int uniffi_meteo_core_checksum_func_radar_mesh();

  public final native int uniffi_meteo_core_checksum_func_rain_view();

  public final native int uniffi_meteo_core_checksum_func_threshold_specs();

  public final native int uniffi_meteo_core_checksum_method_meteogramscenehandle_index_for_x();

  public final native int uniffi_meteo_core_checksum_method_meteogramscenehandle_readout_json();

  public final native int uniffi_meteo_core_checksum_method_meteogramscenehandle_scene_json();
}
