//! meteo_core: the app's weather rules behind a UniFFI-shaped C ABI, called from Java through JNA
//! (uniffi.meteo_core). Requests and answers are JSON text; see weather.rs and scene.rs.

pub mod json;
pub mod scene;
pub mod weather;

use std::panic::{catch_unwind, AssertUnwindSafe};
use std::sync::Arc;

use scene::Scene;

/// The errors the bindings lift as MeteoException.
#[derive(Debug, PartialEq)]
pub enum MeteoError {
    InvalidRequest(String),
    NoData(String),
}

pub type R<T> = Result<T, MeteoError>;

pub fn invalid<T>(msg: impl Into<String>) -> R<T> {
    Err(MeteoError::InvalidRequest(msg.into()))
}

#[repr(C)]
pub struct RustBuffer {
    capacity: u64,
    len: u64,
    data: *mut u8,
}

impl Default for RustBuffer {
    fn default() -> Self {
        RustBuffer::from_vec(Vec::new())
    }
}

impl RustBuffer {
    fn from_vec(v: Vec<u8>) -> Self {
        let mut v = std::mem::ManuallyDrop::new(v);
        RustBuffer { capacity: v.capacity() as u64, len: v.len() as u64, data: v.as_mut_ptr() }
    }

    fn into_vec(self) -> Vec<u8> {
        if self.data.is_null() {
            return Vec::new();
        }
        // Every buffer the Java side hands over was made by from_vec, through rustbuffer_alloc.
        unsafe { Vec::from_raw_parts(self.data, self.len as usize, self.capacity as usize) }
    }
}

#[repr(C)]
pub struct ForeignBytes {
    len: i32,
    data: *const u8,
}

#[repr(C)]
pub struct RustCallStatus {
    code: i8,
    error_buf: RustBuffer,
}

/// Runs one call: an error becomes code 1 with the serialized MeteoError (variant index from 1,
/// big-endian, then the message as length-prefixed UTF-8), a panic code 2 with its message.
fn call<T: Default>(st: &mut RustCallStatus, f: impl FnOnce() -> R<T>) -> T {
    match catch_unwind(AssertUnwindSafe(f)) {
        Ok(Ok(v)) => v,
        Ok(Err(e)) => {
            let (i, m) = match e {
                MeteoError::InvalidRequest(m) => (1i32, m),
                MeteoError::NoData(m) => (2, m),
            };
            let mut b = i.to_be_bytes().to_vec();
            b.extend((m.len() as i32).to_be_bytes());
            b.extend(m.as_bytes());
            st.code = 1;
            st.error_buf = RustBuffer::from_vec(b);
            T::default()
        }
        Err(p) => {
            let m = p.downcast_ref::<&str>().map(|s| s.to_string()).or_else(|| p.downcast_ref::<String>().cloned());
            st.code = 2;
            st.error_buf = RustBuffer::from_vec(m.unwrap_or_default().into_bytes());
            T::default()
        }
    }
}

/// A top-level String argument: the buffer holds the bare UTF-8 bytes.
fn text(b: RustBuffer) -> R<String> {
    String::from_utf8(b.into_vec()).or_else(|_| invalid("argument is not UTF-8"))
}

fn out(s: String) -> RustBuffer {
    RustBuffer::from_vec(s.into_bytes())
}

/// Reads the i32 big-endian length and then the bytes that a serialized String or ByteArray has.
fn sized(b: &[u8]) -> Option<&[u8]> {
    let n = i32::from_be_bytes(b.get(..4)?.try_into().ok()?);
    b.get(4..4 + usize::try_from(n).ok()?)
}

#[no_mangle]
pub extern "C" fn ffi_meteo_core_uniffi_contract_version() -> u32 {
    30
}

#[no_mangle]
pub extern "C" fn ffi_meteo_core_rustbuffer_alloc(size: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_vec(vec![0; size as usize])))
}

#[no_mangle]
pub extern "C" fn ffi_meteo_core_rustbuffer_from_bytes(bytes: ForeignBytes, st: &mut RustCallStatus) -> RustBuffer {
    let len = bytes.len.max(0) as usize;
    call(st, || Ok(RustBuffer::from_vec(if len == 0 { Vec::new() } else { unsafe { std::slice::from_raw_parts(bytes.data, len) }.to_vec() })))
}

#[no_mangle]
pub extern "C" fn ffi_meteo_core_rustbuffer_free(buf: RustBuffer, st: &mut RustCallStatus) {
    call(st, || Ok(drop(buf.into_vec())))
}

#[no_mangle]
pub extern "C" fn ffi_meteo_core_rustbuffer_reserve(buf: RustBuffer, additional: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let mut v = buf.into_vec();
        v.reserve(additional as usize);
        Ok(RustBuffer::from_vec(v))
    })
}

macro_rules! json_fns {
    ($($name:ident => $f:path;)*) => {$(
        #[no_mangle]
        pub extern "C" fn $name(arg: RustBuffer, st: &mut RustCallStatus) -> RustBuffer {
            call(st, || $f(&text(arg)?).map(out))
        }
    )*};
}

json_fns! {
    uniffi_meteo_core_fn_func_forecast_list => weather::forecast_list;
    uniffi_meteo_core_fn_func_alerts_view => weather::alerts_view;
    uniffi_meteo_core_fn_func_current_conditions => weather::current_conditions;
    uniffi_meteo_core_fn_func_format_value => weather::format_value;
    uniffi_meteo_core_fn_func_radar_mesh => weather::radar_mesh;
    uniffi_meteo_core_fn_func_rain_view => weather::rain_view;
    uniffi_meteo_core_fn_func_threshold_specs => weather::threshold_specs;
    uniffi_meteo_core_fn_func_radar_legend => weather::radar_legend;
}

/// base64 arrives as a serialized ByteArray; the answer is an Option<ByteArray> (tag byte first).
#[no_mangle]
pub extern "C" fn uniffi_meteo_core_fn_func_radar_decode(base64: RustBuffer, variant_id: u32, y: u32, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let arg = base64.into_vec();
        let bytes = sized(&arg).and_then(|b| weather::radar_decode(b, variant_id, y));
        Ok(RustBuffer::from_vec(match bytes {
            None => vec![0],
            Some(b) => [&[1u8][..], &(b.len() as i32).to_be_bytes(), &b].concat(),
        }))
    })
}

macro_rules! condition_fns {
    ($($name:ident => $f:path;)*) => {$(
        /// The sample arrives as a serialized Option<String>: tag byte, then length and UTF-8.
        #[no_mangle]
        pub extern "C" fn $name(sample: RustBuffer, st: &mut RustCallStatus) -> RustBuffer {
            call(st, || {
                let arg = sample.into_vec();
                let s = if arg.first() == Some(&1) { sized(&arg[1..]).and_then(|b| std::str::from_utf8(b).ok()) } else { None };
                Ok(out($f(s)))
            })
        }
    )*};
}

condition_fns! {
    uniffi_meteo_core_fn_func_condition_key => weather::condition_key;
    uniffi_meteo_core_fn_func_condition_icon => weather::condition_icon;
}

// A MeteogramSceneHandle crosses as the address of an Arc<Scene>; each method call gets its own
// clone, which it consumes, as UniFFI objects do.
fn scene(handle: u64) -> Arc<Scene> {
    unsafe { Arc::from_raw(handle as *const Scene) }
}

#[no_mangle]
pub extern "C" fn uniffi_meteo_core_fn_constructor_meteogramscenehandle_new(json: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(Arc::into_raw(Arc::new(Scene::new(&text(json)?)?)) as u64))
}

#[no_mangle]
pub extern "C" fn uniffi_meteo_core_fn_clone_meteogramscenehandle(handle: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        unsafe { Arc::increment_strong_count(handle as *const Scene) };
        Ok(handle)
    })
}

#[no_mangle]
pub extern "C" fn uniffi_meteo_core_fn_free_meteogramscenehandle(handle: u64, st: &mut RustCallStatus) {
    call(st, || Ok(drop(scene(handle))))
}

#[no_mangle]
pub extern "C" fn uniffi_meteo_core_fn_method_meteogramscenehandle_scene_json(handle: u64, st: &mut RustCallStatus) -> RustBuffer {
    let s = scene(handle);
    call(st, || Ok(out(s.scene_json())))
}

#[no_mangle]
pub extern "C" fn uniffi_meteo_core_fn_method_meteogramscenehandle_readout_json(handle: u64, index: u32, st: &mut RustCallStatus) -> RustBuffer {
    let s = scene(handle);
    call(st, || Ok(out(s.readout_json(index))))
}

#[no_mangle]
pub extern "C" fn uniffi_meteo_core_fn_method_meteogramscenehandle_index_for_x(handle: u64, x: f64, st: &mut RustCallStatus) -> u32 {
    let s = scene(handle);
    call(st, || Ok(s.index_for_x(x)))
}

macro_rules! checksums {
    ($($name:ident = $v:expr;)*) => {$(
        #[no_mangle]
        pub extern "C" fn $name() -> u16 {
            $v
        }
    )*};
}

// The values the bindings compare against (Meteo_coreKt.uniffiCheckApiChecksums).
checksums! {
    uniffi_meteo_core_checksum_func_alerts_view = 5496;
    uniffi_meteo_core_checksum_func_condition_icon = 42688;
    uniffi_meteo_core_checksum_func_condition_key = 10633;
    uniffi_meteo_core_checksum_func_current_conditions = 12214;
    uniffi_meteo_core_checksum_func_forecast_list = 45810;
    uniffi_meteo_core_checksum_func_format_value = 33115;
    uniffi_meteo_core_checksum_func_radar_decode = 16679;
    uniffi_meteo_core_checksum_func_radar_legend = 39060;
    uniffi_meteo_core_checksum_func_radar_mesh = 56695;
    uniffi_meteo_core_checksum_func_rain_view = 47013;
    uniffi_meteo_core_checksum_func_threshold_specs = 2045;
    uniffi_meteo_core_checksum_method_meteogramscenehandle_index_for_x = 33554;
    uniffi_meteo_core_checksum_method_meteogramscenehandle_readout_json = 24794;
    uniffi_meteo_core_checksum_method_meteogramscenehandle_scene_json = 8013;
    uniffi_meteo_core_checksum_constructor_meteogramscenehandle_new = 4872;
}
