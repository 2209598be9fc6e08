"""Build step: swaps the resource type ids 0x01 and 0x04 of package 0x7f in an aapt v1 package.

aapt v1 always gives attr the type id 0x01; the committed R has anim at 0x7f01 and attr at 0x7f04.
public.xml pins anim at 0x7f04, and this swaps the two back in resources.arsc, in every compiled
XML file of the package and in the generated R.java files.
Usage: swaptypes.py PACKAGE.ap_ GENERATED_R_FOLDER
"""
import os
import re
import struct
import sys
import zipfile

A, B = 0x01, 0x04
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    if v >> 24 == 0x7F and (v >> 16) & 0xFF in (A, B):
        return (v & 0xFF00FFFF) | ((B if (v >> 16) & 0xFF == A else A) << 16)
    return v


def swap_u32(buf, off):
    struct.pack_into("<I", buf, off, swap_id(struct.unpack_from("<I", buf, off)[0]))


def swap_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        swap_u32(buf, off + 4)


def chunks(buf, start, end):
    while start < end:
        ctype, hsize, size = struct.unpack_from("<HHI", buf, start)
        yield start, ctype, hsize, size
        start += size


def patch_table(buf):
    _, hsize, size = struct.unpack_from("<HHI", buf, 0)
    for pkg, ctype, phsize, psize in chunks(buf, hsize, size):
        if ctype != 0x0200 or struct.unpack_from("<I", buf, pkg + 8)[0] != 0x7F:
            continue
        type_strings = pkg + struct.unpack_from("<I", buf, pkg + 268)[0]
        # type names: entry i names type id i + 1, so swap the offsets of entries 0 and 3
        offs = type_strings + struct.unpack_from("<H", buf, type_strings + 2)[0]
        a = struct.unpack_from("<I", buf, offs + 4 * (A - 1))[0]
        b = struct.unpack_from("<I", buf, offs + 4 * (B - 1))[0]
        struct.pack_into("<I", buf, offs + 4 * (A - 1), b)
        struct.pack_into("<I", buf, offs + 4 * (B - 1), a)
        for c, ctype, chsize, csize in chunks(buf, pkg + phsize, pkg + psize):
            if ctype not in (0x0201, 0x0202):
                continue
            tid = buf[c + 8]
            if tid in (A, B):
                buf[c + 8] = B if tid == A else A
            if ctype == 0x0202:
                continue
            count, entries_start = struct.unpack_from("<II", buf, c + 12)
            for i in range(count):
                eo = struct.unpack_from("<I", buf, c + chsize + 4 * i)[0]
                if eo == 0xFFFFFFFF:
                    continue
                e = c + entries_start + eo
                esize, flags = struct.unpack_from("<HH", buf, e)
                if flags & 0x0001:  # complex: parent, count, then (name, Res_value) maps
                    swap_u32(buf, e + 8)
                    n = struct.unpack_from("<I", buf, e + 12)[0]
                    m = e + esize
                    for _ in range(n):
                        swap_u32(buf, m)
                        swap_value(buf, m + 4)
                        m += 12
                else:
                    swap_value(buf, e + esize)


def patch_xml(buf):
    _, hsize, size = struct.unpack_from("<HHI", buf, 0)
    for c, ctype, chsize, csize in chunks(buf, hsize, size):
        if ctype == 0x0180:  # resource map
            for o in range(c + chsize, c + csize, 4):
                swap_u32(buf, o)
        elif ctype == 0x0102:  # start element
            ext = c + chsize
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                swap_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:  # cdata
            swap_value(buf, c + chsize + 4)


def main(apk, rdir):
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == "resources.arsc":
                patch_table(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                patch_xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)
    pattern = re.compile(r"0x7f0([14])([0-9a-f]{4})")
    for root, _, files in os.walk(rdir):
        for f in files:
            if f == "R.java":
                p = os.path.join(root, f)
                with open(p) as fh:
                    text = fh.read()
                text = pattern.sub(lambda m: "0x7f0" + ("4" if m.group(1) == "1" else "1") + m.group(2), text)
                with open(p, "w") as fh:
                    fh.write(text)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
