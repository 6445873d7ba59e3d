"""Swaps two resource type ids in a compiled resource APK (resources.arsc and every binary XML in it).

Debian's aapt (aapt1) insists that type 0x01 is attr, while the app's R classes number anim 0x01 and
attr 0x04. aapt.py therefore has aapt build with those two ids exchanged and then calls swap() on the
APK, so that each resource ends up with the number that R gives it.
"""
import struct, zipfile, os

REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def make_swap(a, b):
    def swap_id(x):
        if x >> 24 == 0x7f:
            t = (x >> 16) & 0xff
            if t == a:
                return (x & 0xff00ffff) | (b << 16)
            if t == b:
                return (x & 0xff00ffff) | (a << 16)
        return x
    return swap_id


def _value(buf, off, swap_id):
    data_type = buf[off + 3]
    if data_type in REF_TYPES:
        struct.pack_into('<I', buf, off + 4, swap_id(struct.unpack_from('<I', buf, off + 4)[0]))


def _string_pool_swap(buf, off, i, j):
    """Exchanges strings i and j of a string pool whose encoded lengths are equal."""
    _, header_size, _, count, _, flags, strings_start, _ = struct.unpack_from('<HHIIIIII', buf, off)
    offsets = struct.unpack_from('<%dI' % count, buf, off + header_size)
    base = off + strings_start
    utf8 = flags & 0x100
    def span(k):
        start = base + offsets[k]
        if utf8:
            p = start + (2 if buf[start] & 0x80 else 1)
            n = buf[p] & 0x7f if not buf[p] & 0x80 else ((buf[p] & 0x7f) << 8) | buf[p + 1]
            p += 2 if buf[p] & 0x80 else 1
            return start, p + n
        n = struct.unpack_from('<H', buf, start)[0]
        return start, start + 2 + 2 * n
    (s1, e1), (s2, e2) = span(i), span(j)
    if e1 - s1 != e2 - s2:
        raise ValueError('type names of different lengths')
    first, second = bytes(buf[s1:e1]), bytes(buf[s2:e2])
    buf[s1:e1], buf[s2:e2] = second, first


def _arsc(buf, a, b, swap_id):
    _, header_size, size, _ = struct.unpack_from('<HHII', buf, 0)
    off = header_size
    while off < size:
        ctype, chead, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:
            type_strings = struct.unpack_from('<I', buf, off + 8 + 4 + 256)[0]
            _string_pool_swap(buf, off + type_strings, a - 1, b - 1)
            p = off + chead
            while p < off + csize:
                t, h, s = struct.unpack_from('<HHI', buf, p)
                if t in (0x0201, 0x0202):
                    tid = buf[p + 8]
                    buf[p + 8] = b if tid == a else a if tid == b else tid
                if t == 0x0201:
                    count, entries_start = struct.unpack_from('<II', buf, p + 12)
                    offsets = struct.unpack_from('<%dI' % count, buf, p + h)
                    for eo in offsets:
                        if eo == 0xffffffff:
                            continue
                        e = p + entries_start + eo
                        esize, eflags = struct.unpack_from('<HH', buf, e)
                        if eflags & 0x0001:
                            parent, n = struct.unpack_from('<II', buf, e + 8)
                            struct.pack_into('<I', buf, e + 8, swap_id(parent))
                            m = e + esize
                            for _ in range(n):
                                struct.pack_into('<I', buf, m, swap_id(struct.unpack_from('<I', buf, m)[0]))
                                _value(buf, m + 4, swap_id)
                                m += 12
                        else:
                            _value(buf, e + esize, swap_id)
                p += s
        off += csize


def _xml(buf, swap_id):
    _, header_size, size = struct.unpack_from('<HHI', buf, 0)
    off = header_size
    while off < size:
        ctype, chead, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:
            for k in range(off + chead, off + csize, 4):
                struct.pack_into('<I', buf, k, swap_id(struct.unpack_from('<I', buf, k)[0]))
        elif ctype == 0x0102:
            ext = off + chead
            start, attr_size, count = struct.unpack_from('<HHH', buf, ext + 8)
            for k in range(count):
                _value(buf, ext + start + k * attr_size + 12, swap_id)
        off += csize


def swap(apk, a, b):
    swap_id = make_swap(a, b)
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                _arsc(data, a, b, swap_id)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                _xml(data, swap_id)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)
