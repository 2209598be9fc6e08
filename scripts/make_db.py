"""Data tooling, not part of the app: builds src/main/assets/databases/niknamestyle.db.

Tables and column order as data/SNDataAccess reads them. stylishfont has one row per character
(pos 0-25 A-Z, 26-51 a-z, 52-61 0-9) and one column per style, style0 to style173: each Unicode
alphabet below, then each of them again with a combining mark after every character. Where an
alphabet has no form for a character, the plain character stands.
Usage: python3 scripts/make_db.py
"""
import os
import sqlite3
import string
import unicodedata

OUT = os.path.join(os.path.dirname(__file__), "..", "src/main/assets/databases/niknamestyle.db")
CHARS = string.ascii_uppercase + string.ascii_lowercase + string.digits
DIGITS = "ZERO ONE TWO THREE FOUR FIVE SIX SEVEN EIGHT NINE".split()


def math(style):
    return ("MATHEMATICAL %s CAPITAL {L}" % style, "MATHEMATICAL %s SMALL {L}" % style,
            "MATHEMATICAL %s DIGIT {D}" % style)


ALPHABETS = [math(s) for s in (
    "BOLD", "ITALIC", "BOLD ITALIC", "SCRIPT", "BOLD SCRIPT", "FRAKTUR", "DOUBLE-STRUCK",
    "BOLD FRAKTUR", "SANS-SERIF", "SANS-SERIF BOLD", "SANS-SERIF ITALIC",
    "SANS-SERIF BOLD ITALIC", "MONOSPACE")] + [
    ("FULLWIDTH LATIN CAPITAL LETTER {L}", "FULLWIDTH LATIN SMALL LETTER {L}", "FULLWIDTH DIGIT {D}"),
    ("CIRCLED LATIN CAPITAL LETTER {L}", "CIRCLED LATIN SMALL LETTER {L}", "CIRCLED DIGIT {D}"),
    ("NEGATIVE CIRCLED LATIN CAPITAL LETTER {L}", "NEGATIVE CIRCLED LATIN CAPITAL LETTER {L}",
     "DINGBAT NEGATIVE CIRCLED DIGIT {D}"),
    ("SQUARED LATIN CAPITAL LETTER {L}", "SQUARED LATIN CAPITAL LETTER {L}", ""),
    ("NEGATIVE SQUARED LATIN CAPITAL LETTER {L}", "NEGATIVE SQUARED LATIN CAPITAL LETTER {L}", ""),
    ("PARENTHESIZED LATIN CAPITAL LETTER {L}", "PARENTHESIZED LATIN SMALL LETTER {L}",
     "PARENTHESIZED DIGIT {D}"),
    ("LATIN LETTER SMALL CAPITAL {L}", "LATIN LETTER SMALL CAPITAL {L}", ""),
    ("MODIFIER LETTER CAPITAL {L}", "MODIFIER LETTER SMALL {L}", "SUPERSCRIPT {D}"),
    ("", "", ""),  # plain, only used with the marks below
]
# strikethrough, underline, overline, slash, double underline, tilde, dot above, ring above
MARKS = ["", "\u0336", "\u0332", "\u0305", "\u0338", "\u0333", "\u0303", "\u0307", "\u030a"]
STYLES = 174


def styled(alphabet, c):
    cap, small, digit = alphabet
    if c.isdigit():
        pattern, key = digit, DIGITS[int(c)]
    else:
        pattern, key = (cap if c.isupper() else small), c.upper()
    try:
        return unicodedata.lookup(pattern.format(L=key, D=key)) if pattern else c
    except KeyError:
        return c


def columns():
    cols = []
    for mark in MARKS:
        for alphabet in ALPHABETS:
            if not mark and alphabet == ("", "", ""):
                continue
            cols.append([styled(alphabet, c) + mark for c in CHARS])
    cols = cols[:STYLES]
    assert len(cols) == STYLES and len({tuple(c) for c in cols}) == STYLES
    return cols


def main():
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    db.execute("CREATE TABLE saved_text (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT)")
    db.execute("CREATE TABLE unique_name (id INTEGER PRIMARY KEY, name TEXT)")
    db.executemany("INSERT INTO unique_name (name) VALUES (?)", [(n,) for n in (
        "꧁Shadow꧂", "★Phoenix★", "〖Viper〗", "亗Ghost亗", "✿Lily✿", "◥Titan◤", "『Storm』", "☠Reaper☠",
        "⚡Blaze⚡", "♛Queen♛", "彡Frost彡", "✞Hunter✞")])
    db.execute('CREATE TABLE textarts (id INTEGER PRIMARY KEY, "left" TEXT, "right" TEXT)')
    db.executemany('INSERT INTO textarts ("left", "right") VALUES (?, ?)', [
        ("꧁", "꧂"), ("★", "★"), ("〖", "〗"), ("亗", "亗"), ("✿", "✿"), ("◥", "◤"), ("『", "』"),
        ("☠", "☠"), ("⚡", "⚡"), ("♛", "♛"), ("彡", "彡"), ("✞", "✞"), ("•´¯`•.", ".•´¯`•"), ("【", "】")])
    for table, column, items in (
            ("emoticon", "emoji", "😀 😂 😍 😎 🤩 😇 🥳 😈 👑 🔥 ⭐ 💎 ❤️ 💔 🎮 🐉 🦁 🐺 🌹 ⚡"),
            ("faces", "face", "(◕‿◕) (ಠ_ಠ) (╯°□°)╯ ʕ•ᴥ•ʔ (^_^) (¬‿¬) (✿◠‿◠) ¯\\_(ツ)_/¯ (•_•) (>_<) (T_T) ( ͡° ͜ʖ ͡°)"),
            ("symbol", "symbol", "★ ☆ ✦ ✧ ♔ ♕ ♚ ♛ ☯ ☮ ✞ ☠ ♪ ♫ ✿ ❀ ❤ ♡ ➳ ⚔ ☾ ☼")):
        db.execute("CREATE TABLE %s (id INTEGER PRIMARY KEY, %s TEXT)" % (table, column))
        db.executemany("INSERT INTO %s (%s) VALUES (?)" % (table, column), [(i,) for i in items.split(" ")])
    cols = columns()
    names = ", ".join("style%d TEXT" % i for i in range(STYLES))
    db.execute("CREATE TABLE stylishfont (pos INTEGER, %s)" % names)
    marks = ", ".join("?" * (STYLES + 1))
    db.executemany("INSERT INTO stylishfont VALUES (%s)" % marks,
                   [[pos] + [col[pos] for col in cols] for pos in range(len(CHARS))])
    db.execute("PRAGMA user_version = 1")
    db.commit()
    db.close()


if __name__ == "__main__":
    main()
