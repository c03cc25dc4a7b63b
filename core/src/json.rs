//! A small JSON value with its parser and writer: every request and answer of the core is JSON text.

use std::fmt;

#[derive(Clone, Debug, PartialEq)]
pub enum J {
    Null,
    Bool(bool),
    Num(f64),
    Str(String),
    Arr(Vec<J>),
    Obj(Vec<(String, J)>),
}

static NULL: J = J::Null;

impl J {
    pub fn parse(s: &str) -> Result<J, String> {
        let mut p = Parser { b: s.as_bytes(), i: 0 };
        let v = p.value(0)?;
        p.ws();
        if p.i == p.b.len() { Ok(v) } else { Err(p.err()) }
    }

    /// The member `k`, or null when absent or when this is not an object.
    pub fn get(&self, k: &str) -> &J {
        match self {
            J::Obj(m) => m.iter().find(|(n, _)| n == k).map_or(&NULL, |(_, v)| v),
            _ => &NULL,
        }
    }

    pub fn num(&self) -> Option<f64> {
        if let J::Num(n) = self { Some(*n) } else { None }
    }

    pub fn str(&self) -> Option<&str> {
        if let J::Str(s) = self { Some(s) } else { None }
    }

    pub fn arr(&self) -> &[J] {
        if let J::Arr(a) = self { a } else { &[] }
    }
}

macro_rules! from {
    ($($t:ty, $v:ident => $e:expr;)*) => {$(
        impl From<$t> for J {
            fn from($v: $t) -> J {
                $e
            }
        }
    )*};
}

from! {
    f64, v => J::Num(v);
    &str, v => J::Str(v.to_string());
    String, v => J::Str(v);
    Vec<J>, v => J::Arr(v);
}

impl<T: Into<J>> From<Option<T>> for J {
    fn from(v: Option<T>) -> J {
        v.map_or(J::Null, Into::into)
    }
}

/// Builds an object from `key => value` pairs, keeping their order.
#[macro_export]
macro_rules! obj {
    ($($k:expr => $v:expr),* $(,)?) => {
        $crate::json::J::Obj(vec![$(($k.to_string(), $crate::json::J::from($v))),*])
    };
}

/// Numbers as a JSON array, for points, lines and dash lists.
pub fn nums(v: &[f64]) -> J {
    J::Arr(v.iter().map(|n| J::Num(*n)).collect())
}

impl fmt::Display for J {
    fn fmt(&self, f: &mut fmt::Formatter) -> fmt::Result {
        match self {
            J::Null => f.write_str("null"),
            J::Bool(b) => write!(f, "{}", b),
            J::Num(n) if !n.is_finite() => f.write_str("null"),
            J::Num(n) if n.fract() == 0.0 && n.abs() < 1e15 => write!(f, "{}", *n as i64),
            J::Num(n) => write!(f, "{}", n),
            J::Str(s) => {
                f.write_str("\"")?;
                for c in s.chars() {
                    match c {
                        '"' | '\\' => write!(f, "\\{}", c)?,
                        c if (c as u32) < 0x20 => write!(f, "\\u{:04x}", c as u32)?,
                        c => write!(f, "{}", c)?,
                    }
                }
                f.write_str("\"")
            }
            J::Arr(a) => {
                let items: Vec<String> = a.iter().map(J::to_string).collect();
                write!(f, "[{}]", items.join(","))
            }
            J::Obj(m) => {
                let items: Vec<String> = m.iter().map(|(k, v)| format!("{}:{}", J::Str(k.clone()), v)).collect();
                write!(f, "{{{}}}", items.join(","))
            }
        }
    }
}

struct Parser<'a> {
    b: &'a [u8],
    i: usize,
}

impl Parser<'_> {
    fn err(&self) -> String {
        format!("invalid JSON at byte {}", self.i)
    }

    fn ws(&mut self) {
        while self.b.get(self.i).is_some_and(|c| b" \t\r\n".contains(c)) {
            self.i += 1;
        }
    }

    fn eat(&mut self, c: u8) -> bool {
        self.ws();
        let hit = self.b.get(self.i) == Some(&c);
        self.i += hit as usize;
        hit
    }

    /// The items of an array or object after its opening bracket, up to `close`.
    fn items(&mut self, close: u8, mut item: impl FnMut(&mut Self) -> Result<(), String>) -> Result<(), String> {
        self.i += 1;
        if self.eat(close) {
            return Ok(());
        }
        loop {
            item(self)?;
            if self.eat(close) {
                return Ok(());
            }
            if !self.eat(b',') {
                return Err(self.err());
            }
        }
    }

    fn value(&mut self, depth: usize) -> Result<J, String> {
        // Deep nesting would overflow the stack of the caller's thread.
        if depth > 64 {
            return Err(self.err());
        }
        self.ws();
        let rest = &self.b[self.i..];
        for (word, v) in [("true", J::Bool(true)), ("false", J::Bool(false)), ("null", J::Null)] {
            if rest.starts_with(word.as_bytes()) {
                self.i += word.len();
                return Ok(v);
            }
        }
        match rest.first() {
            Some(b'"') => self.string().map(J::Str),
            Some(b'[') => {
                let mut a = Vec::new();
                self.items(b']', |p| Ok(a.push(p.value(depth + 1)?)))?;
                Ok(J::Arr(a))
            }
            Some(b'{') => {
                let mut m = Vec::new();
                self.items(b'}', |p| {
                    p.ws();
                    let k = p.string()?;
                    if !p.eat(b':') {
                        return Err(p.err());
                    }
                    Ok(m.push((k, p.value(depth + 1)?)))
                })?;
                Ok(J::Obj(m))
            }
            _ => {
                let n = rest.iter().take_while(|c| b"+-0123456789.eE".contains(c)).count();
                let v = std::str::from_utf8(&rest[..n]).ok().and_then(|s| s.parse::<f64>().ok());
                self.i += n;
                v.map(J::Num).ok_or_else(|| self.err())
            }
        }
    }

    fn hex4(&mut self) -> Result<u32, String> {
        let s = self.b.get(self.i..self.i + 4).and_then(|h| std::str::from_utf8(h).ok());
        self.i += 4;
        s.and_then(|h| u32::from_str_radix(h, 16).ok()).ok_or_else(|| self.err())
    }

    fn string(&mut self) -> Result<String, String> {
        if self.b.get(self.i) != Some(&b'"') {
            return Err(self.err());
        }
        let mut out = Vec::new();
        loop {
            self.i += 1;
            match *self.b.get(self.i).ok_or_else(|| self.err())? {
                b'"' => {
                    self.i += 1;
                    return String::from_utf8(out).map_err(|_| self.err());
                }
                b'\\' => {
                    self.i += 1;
                    let ch = match self.b.get(self.i).copied().unwrap_or(b'"') {
                        b'n' => '\n',
                        b't' => '\t',
                        b'r' => '\r',
                        b'b' => '\u{8}',
                        b'f' => '\u{c}',
                        b'u' => {
                            self.i += 1;
                            let mut u = self.hex4()?;
                            if (0xd800..0xdc00).contains(&u) && self.b[self.i..].starts_with(b"\\u") {
                                self.i += 2;
                                u = 0x10000 + ((u - 0xd800) << 10) + (self.hex4()? & 0x3ff);
                            }
                            // The loop steps past the escape's last byte.
                            self.i -= 1;
                            char::from_u32(u).unwrap_or('\u{fffd}')
                        }
                        other => other as char,
                    };
                    out.extend_from_slice(ch.encode_utf8(&mut [0; 4]).as_bytes());
                }
                c => out.push(c),
            }
        }
    }
}
