# Makes src/main/assets/fonts/iconfont.ttf, the icon font of the ttf_* strings (simple shapes of our own),
# and prints the matching <string> lines. Needs Debian's python3-fonttools. Run: /usr/bin/python3 build/iconfont.py
import math
from fontTools.fontBuilder import FontBuilder
from fontTools.pens.ttGlyphPen import TTGlyphPen

def poly(pen, pts, hole=False):
    pts = pts[::-1] if hole else pts
    pen.moveTo(pts[0])
    for p in pts[1:]:
        pen.lineTo(p)
    pen.closePath()

def circle(cx, cy, r, n=32):  # clockwise
    return [(round(cx + r * math.sin(2 * math.pi * i / n)), round(cy + r * math.cos(2 * math.pi * i / n))) for i in range(n)]

def rect(x0, y0, x1, y1):  # clockwise
    return [(x0, y0), (x0, y1), (x1, y1), (x1, y0)]

SHAPES = {
    "square": lambda p: poly(p, rect(100, 0, 900, 800)),
    "dot": lambda p: poly(p, circle(500, 400, 400)),
    "ring": lambda p: (poly(p, circle(500, 400, 400)), poly(p, circle(500, 400, 320), True)),
    "radio": lambda p: (poly(p, circle(500, 400, 400)), poly(p, circle(500, 400, 320), True), poly(p, circle(500, 400, 200))),
    "check": lambda p: poly(p, [(380, 20), (60, 340), (160, 440), (380, 220), (840, 680), (940, 580)]),
    "x": lambda p: poly(p, [(100, 100), (400, 400), (100, 700), (200, 800), (500, 500), (800, 800), (900, 700),
                            (600, 400), (900, 100), (800, 0), (500, 300), (200, 0)]),
    "up": lambda p: poly(p, [(100, 100), (500, 750), (900, 100)]),
    "down": lambda p: poly(p, [(100, 700), (900, 700), (500, 50)]),
    "plus": lambda p: poly(p, [(420, 0), (420, 320), (100, 320), (100, 480), (420, 480), (420, 800), (580, 800),
                               (580, 480), (900, 480), (900, 320), (580, 320), (580, 0)]),
    "more": lambda p: [poly(p, circle(x, 400, 90)) for x in (200, 500, 800)],
}
ICONS = [("arrow_up", "up"), ("check", "check"), ("circle", "ring"), ("doctor", "plus"), ("ewm", "square"),
         ("feminine", "dot"), ("high", "up"), ("home_article", "square"), ("home_default", "square"),
         ("home_doctor", "plus"), ("home_encyclopedia", "square"), ("home_hospital", "plus"),
         ("home_symptom", "dot"), ("hospital_floor", "square"), ("hospital_location", "dot"),
         ("hospital_shop", "square"), ("low", "down"), ("masculine", "dot"), ("more", "more"),
         ("password", "square"), ("patient", "dot"), ("phone", "square"), ("radio", "radio"), ("scan", "square"),
         ("time", "ring"), ("user", "dot"), ("x", "x")]

fb = FontBuilder(1000, isTTF=True)
names = [".notdef"] + [n for n, _ in ICONS]
fb.setupGlyphOrder(names)
fb.setupCharacterMap({0xE600 + i: n for i, (n, _) in enumerate(ICONS)})
glyphs = {".notdef": TTGlyphPen(None).glyph()}
for n, shape in ICONS:
    pen = TTGlyphPen(None)
    SHAPES[shape](pen)
    glyphs[n] = pen.glyph()
fb.setupGlyf(glyphs)
fb.setupHorizontalMetrics({n: (1000, 0) for n in names})
fb.setupHorizontalHeader(ascent=900, descent=-100)
fb.setupNameTable({"familyName": "iconfont", "styleName": "Regular"})
fb.setupOS2(sTypoAscender=900, sTypoDescender=-100, usWinAscent=900, usWinDescent=100)
fb.setupPost()
fb.save("src/main/assets/fonts/iconfont.ttf")
for i, (n, _) in enumerate(ICONS):
    print('    <string name="ttf_%s">&#x%x;</string>' % (n, 0xE600 + i))
