#!/usr/bin/env python3
"""Names sweep 2: Compose UI / foundation / animation / material type names.

Usage: sweep2.py <repo-root> [-n]   (-n: dry run, list the files that would change)

Re-runnable and idempotent: every rule keys on an old name in package `unnamed` (imported,
written as unnamed.X, or used inside package unnamed where nothing else defines it), so a second
run finds nothing. Files of part `library-internals` (shared/plan/parts.tsv) are never touched.

TYPES: the old name is the real type: every use becomes the real type.
COMPANIONS: the old name is Modifier.Companion: `X.INSTANCE` (and the other instance fields)
  becomes `Modifier.Companion` (Kotlin: `Modifier`), the type `Modifier.Companion`.
TYPE_ONLY: the old name is the real type where it stands as a type, and stays a holder in
  unnamed/ for its static calls (`X.member(`); `new X(v)` becomes `X.box(v)` where given.
The holders themselves (TextComposable, SizeModifiers, ...) keep their names: they are new files
in unnamed/, nothing to rewrite.
"""
import json, os, re, sys
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
import leftout   # the left-out list, README.md's appendix

PARTS = os.path.join(os.path.dirname(os.path.abspath(__file__)), '../../../../shared/plan/parts.tsv')

TYPES = {}
def T(fqn, *names):
    for n in names:
        TYPES[n] = fqn

T('androidx.compose.ui.Modifier', 'Modifier', 'ColorsHolder', 'UiModifier', 'n54', 'ComposeModifier', 'ModifierChain')
T('androidx.compose.ui.graphics.vector.ImageVector', 'ImageVector', 'zu2', 'VectorIcon')
T('androidx.compose.ui.layout.MeasurePolicy', 'MeasurePolicy', 'RowMeasurePolicy', 'ColumnMeasurePolicy', 'fn5',
  'BoxMeasureResult', 'ColumnPolicy')
T('androidx.compose.foundation.layout.RowScope', 'BaseCallback', 'gn5', 'RowContentScope')
T('androidx.compose.foundation.layout.ColumnScope', 'ColumnScope', 'vu0', 'ColumnScopeReceiver', 'ComposerScope')
T('androidx.compose.animation.AnimatedVisibilityScope', 'ColumnScope2')
T('androidx.compose.ui.Alignment.Vertical', 'VerticalAlignment', 'VerticalAlignment2')
T('androidx.compose.ui.Alignment.Horizontal', 'HorizontalAlignment')
T('androidx.compose.ui.Alignment', 'BoxAlignment', 'CenterAlignment')
T('androidx.compose.foundation.shape.RoundedCornerShape', 'RoundedCornerSpec', 'RoundedShape')
T('androidx.compose.foundation.layout.LayoutWeightElement', 'WeightElement')
T('androidx.compose.ui.text.AnnotatedString', 'AnnotatedString')
T('androidx.compose.ui.text.AnnotatedString.Builder', 'AnnotatedStringBuilder')
T('androidx.compose.ui.graphics.painter.Painter', 'Painter')
T('androidx.compose.ui.layout.MeasureResult', 'MeasureResult')
T('androidx.compose.ui.layout.MeasureScope', 'MeasureScope')
T('androidx.compose.ui.layout.Placeable', 'Placeable')
T('androidx.compose.ui.layout.Measurable', 'Measurable')
T('androidx.compose.foundation.lazy.LazyItemScope', 'LazyItemScope')
# PathBuilder stays unnamed.PathBuilder: a wrapper class over compose's vector PathBuilder (R8's outlined arcs,
# its node list as a field, PathBuilder.at); unnamed.PathBuilders takes and returns it
T('androidx.compose.ui.unit.Density', 'DensityScope')
# R8 names, read from what is assigned to them (hx1/bw/lm5/tu0/hg0 holders) and how they are used
T('androidx.compose.ui.layout.MeasurePolicy', 'uu0', 's14')
T('androidx.compose.ui.Alignment.Vertical', 'nb0')
T('androidx.compose.ui.Alignment.Horizontal', 'mb0')
T('androidx.compose.ui.Alignment', 'ob0')
T('androidx.compose.foundation.shape.RoundedCornerShape', 'km5')
T('androidx.compose.foundation.layout.Arrangement.Vertical', 'wv')

T('androidx.compose.animation.AnimatedContentScope', 'ArrItemInfo', 'AnimatedScope')
T('androidx.compose.foundation.layout.ColumnScope', 'ColumnContentScope')
T('androidx.compose.foundation.lazy.LazyItemScope', 'ListItemScope')
T('androidx.compose.foundation.layout.Arrangement.Vertical', 'VerticalArrangement')
T('androidx.compose.ui.layout.MeasurePolicy', 'BackgroundStyle')
T('androidx.compose.ui.geometry.Rect', 'RectBounds')
T('androidx.compose.foundation.layout.ColumnScopeInstance', 'ColumnScopeInstance')
# helper s2-unnamed: merged names the callers use as these types (StateHolder holds mutableStateOf results,
# BoxMeasurePolicy the Box measure policy, BaseEventSink the FlowRow content scope)
T('androidx.compose.runtime.MutableState', 'StateHolder')
T('androidx.compose.ui.layout.MeasurePolicy', 'BoxMeasurePolicy')
T('androidx.compose.foundation.layout.FlowRowScope', 'BaseEventSink')
T('androidx.compose.material3.NavigationBarItemColors', 'TextStyleDefaults')   # what UiHelpers.createTextStyleDefaults returns
T('androidx.compose.material3.SelectableChipColors', 'ChipColors')   # what ComponentDefaults.textFieldColors returns
T('androidx.compose.ui.input.nestedscroll.NestedScrollConnection', 'NestedScrollListener')
T('androidx.compose.runtime.MutableFloatState', 'FloatValueDelegate')

# static members on an old name that the real type spells otherwise: old -> {member: (Java, Kotlin)}
STATIC_MEMBERS = {
    'RectBounds': {'ZERO': ('Companion.getZero()', 'Zero')},
    'ColumnScopeInstance': {'a': ('INSTANCE', 'INSTANCE'), 'instance': ('INSTANCE', 'INSTANCE')},
}

COMPANIONS = ('ModifierCompanion', 'NoOpModifier', 'k54')
COMPANION_FIELDS = ('INSTANCE', 'c', 'instance', 'EMPTY', 'companion', 'Default', 'DEFAULT', 'COMPANION', 'modifier')
for n in COMPANIONS:
    TYPES[n] = 'androidx.compose.ui.Modifier.Companion'

# helper s2-unnamed: names rewritten only in the listed files (the start path's closure), to keep the
# first commit's lines: sweep2-scope.json (name -> files). A name not listed there is rewritten everywhere.
SCOPED = {k: set(v) for k, v in json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'sweep2-scope.json'))).items()}

TYPE_ONLY = {  # old name -> (real type, replacement of `new X(`)
    'ColorValue': ('androidx.compose.ui.graphics.Color', 'ColorValue.box('),
    'TextStyleValue': ('androidx.compose.ui.text.TextStyle', None),
    'ys6': ('androidx.compose.ui.text.TextStyle', None),
    'TextStyle': ('androidx.compose.ui.text.TextStyle', None),
    # helper s2-unnamed: the lazy item scope; its static helpers stay on unnamed.TransitionFactory
    'TransitionFactory': ('androidx.compose.foundation.lazy.LazyItemScope', None),
    'AlignedPainter': ('androidx.compose.ui.layout.Placeable.PlacementScope', None),
    'PaddingValuesImpl': ('androidx.compose.foundation.layout.PaddingValues', 'unnamed.SweepBridges.paddingValues('),
    'ExpandableSheetState': ('androidx.compose.animation.ContentTransform', 'unnamed.SweepBridges.contentTransform('),
}
for n, (fqn, _) in TYPE_ONLY.items():
    TYPES[n] = fqn

# Alignment constants of the R8-merged library copy unnamed/TaggedValue.kt (BiasAlignment
# instances; the copy stays out of the build): call sites read them from the Alignments holder.
TAGGED = {}
for canon, olds in {
    'CENTER_HORIZONTALLY': ('HORIZONTAL_CENTER', 'centerHorizontally', 'CENTER_HORIZONTALLY', 'CenterHorizontally'),
    'START': ('HORIZONTAL_START', 'start', 'START', 'Start', 'columnAlignment'),
    'END': ('HORIZONTAL_END', 'END'),
    'TOP': ('VERTICAL_TOP', 'top', 'TOP', 'rowAlignment', 'ROW_ALIGNMENT'),
    'CENTER_VERTICALLY': ('VERTICAL_CENTER', 'centerVertically', 'CENTER_VERTICALLY'),
    'BOTTOM': ('VERTICAL_BOTTOM', 'bottom', 'BOTTOM'),
    'TOP_START': ('TOP_START', 'topStart', 'TopStart', 'boxAlignment', 'BOX_ALIGNMENT'),
    'TOP_CENTER': ('TOP_CENTER',), 'TOP_END': ('TOP_END', 'TopEnd'),
    'CENTER_START': ('CENTER_START',), 'CENTER': ('CENTER', 'center', 'Center'), 'CENTER_END': ('CENTER_END',),
    'BOTTOM_START': ('BOTTOM_START',), 'BOTTOM_CENTER': ('BOTTOM_CENTER', 'BottomCenter'), 'BOTTOM_END': ('BOTTOM_END',),
}.items():
    for o in olds:
        TAGGED[o] = canon

# ---------------------------------------------------------------------------------------------
STR_RE = re.compile(r'"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])+\'|//[^\n]*|/\*(?:.|\n)*?\*/')

def split_code(text):
    pos = 0
    for m in STR_RE.finditer(text):
        if m.start() > pos:
            yield True, text[pos:m.start()]
        yield False, m.group(0)
        pos = m.end()
    if pos < len(text):
        yield True, text[pos:]

def sub_code(pattern, repl, text):
    rx = re.compile(pattern)
    return ''.join(rx.sub(repl, c) if code else c for code, c in split_code(text))

def code_only(text):
    return ''.join(c if code else ' ' for code, c in split_code(text))

def load_libint():
    s = set()
    for line in open(PARTS):
        p = line.rstrip('\n').split('\t')
        if len(p) == 2 and p[0] == 'library-internals':
            s.add(p[1])
    s |= set(leftout.read(os.path.join(sys.argv[1], 'README.md')))   # left-out files keep their first-commit text
    return s

IMPORT_RE = re.compile(r'^[ \t]*import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+\w+)?[ \t]*;?[ \t]*$', re.M)

def outer(fqn):
    """(import fqn, spelled simple form) of a possibly nested real type."""
    parts = fqn.split('.')
    i = next(k for k, p in enumerate(parts) if p[:1].isupper())
    return '.'.join(parts[:i + 1]), '.'.join(parts[i:])

class File:
    def __init__(self, rel, text, srcdir):
        self.rel, self.text, self.srcdir = rel, text, srcdir
        self.kt = rel.endswith('.kt')
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = IMPORT_RE.findall(text)

    def same_pkg_has(self, simple):
        d = os.path.join(self.srcdir, *self.pkg.split('.')) if self.pkg else self.srcdir
        return any(os.path.exists(os.path.join(d, simple + e)) for e in ('.java', '.kt'))

    def bound_other(self, simple, fqn):
        """True when `simple` already names something other than fqn (or an unnamed.* import) here."""
        for imp in self.imports:
            if imp.rsplit('.', 1)[-1] == simple and imp != fqn and not imp.startswith('unnamed.'):
                return True
        if re.search(r'\b(?:class|interface|enum|object|typealias)\s+' + re.escape(simple) + r'\b', code_only(self.text)):
            return True
        if self.pkg != 'unnamed' and self.same_pkg_has(simple):
            return True
        return False

    def old_names(self):
        code = code_only(self.text)
        out = []
        for n in TYPES:
            if n in SCOPED and self.rel not in SCOPED[n]:
                continue
            if not re.search(r'(?<![\w$])' + re.escape(n) + r'(?![\w$])', code):
                continue
            if ('unnamed.' + n) in self.imports or re.search(r'\bunnamed\.' + re.escape(n) + r'\b', code):
                out.append(n)
            elif self.pkg == 'unnamed' and not any(i.rsplit('.', 1)[-1] == n for i in self.imports) \
                    and (n in TYPE_ONLY or not self.same_pkg_has(n)) \
                    and not re.search(r'\b(?:class|interface|enum|object|typealias)\s+' + re.escape(n) + r'\b', code):
                out.append(n)
        return out

def add_imports(text, kt, fqns):
    have = set(IMPORT_RE.findall(text))
    lines = ['import %s%s' % (f, '' if kt else ';') for f in sorted(set(fqns)) if f not in have]
    if not lines:
        return text
    block = '\n'.join(lines) + '\n'
    ims = list(re.finditer(r'^import\s+[\w.]+(?:\s+as\s+\w+)?\s*;?[ \t]*\n', text, re.M))
    if ims:
        pos = ims[-1].end()
        return text[:pos] + block + text[pos:]
    m = re.search(r'^package\s+[\w.]+\s*;?[ \t]*\n', text, re.M)
    if m:
        return text[:m.end()] + '\n' + block + text[m.end():]
    return block + '\n' + text

def drop_import(text, name):
    return re.sub(r'^[ \t]*import\s+unnamed\.' + re.escape(name) + r'[ \t]*;?[ \t]*\n', '', text, flags=re.M)

def mend_tagged(f, text):
    uses = ('unnamed.TaggedValue' in f.imports or f.pkg == 'unnamed') and not f.same_pkg_has('TaggedValue') \
        if f.pkg != 'unnamed' else True
    if not uses or not re.search(r'(?<![\w.$])(?:unnamed\.)?TaggedValue\.', code_only(text)):
        return text, []
    text2 = sub_code(r'(?<![\w.$])(?:unnamed\.)?TaggedValue\.(\w+)\b(?!\s*\()',
                     lambda m: 'Alignments.' + TAGGED[m.group(1)] if m.group(1) in TAGGED else m.group(0), text)
    if text2 == text:
        return text, []
    body = re.sub(IMPORT_RE, '', text2)
    if not re.search(r'(?<![\w.$])TaggedValue(?![\w$])', code_only(body)):
        text2 = drop_import(text2, 'TaggedValue')
    return text2, ([] if f.pkg == 'unnamed' else ['unnamed.Alignments'])

SPACED_RX = r'((?:\bnew\s+|(?<![\w.$]))(?:SpacedArrangement|SurfaceParams)\s*\([^;()]*,\s*(?:true|false)\s*,\s*)(?:new\s+)?CoroutineErrors(\s*\(\s*(?:\(byte\)\s*5|5\.toByte\(\))\s*\))'

def mend_spaced(f, text):
    """The spacedBy alignment lambda (kind 5) that the callers build from the grab bag CoroutineErrors
    is AlignmentLambda (unnamed/SpacedArrangement.kt)."""
    if 'CoroutineErrors' not in text:
        return text, []
    text2 = sub_code(SPACED_RX, lambda m: m.group(1) + ('' if f.kt else 'new ') + 'AlignmentLambda' + m.group(2), text)
    if text2 == text:
        return text, []
    body = re.sub(IMPORT_RE, '', text2)
    if not re.search(r'(?<![\w.$])CoroutineErrors(?![\w$])', code_only(body)):
        text2 = drop_import(text2, 'CoroutineErrors')
    return text2, ([] if f.pkg == 'unnamed' else ['unnamed.AlignmentLambda'])

# RectangleShape under the field names of R8-merged grab bags (holders that exist nowhere):
# mended in place to the real constant.
RECT_FIELDS = ('rectangleShape', 'rectangle', 'RECTANGLE', 'RECTANGLE_SHAPE', 'defaultShape', 'DEFAULT_SHAPE', 'RectangleShape')
RECT_LETTER = {'CollectionUtils': 'e', 'ft0': 'e'}   # R8 letters: every use is a shape argument

def mend_rect(f, text):
    code = code_only(text)
    if not re.search(r'\.(?:' + '|'.join(RECT_FIELDS) + r'|e)\b', code):
        return text, []
    def holder_missing(h):
        if f.same_pkg_has(h) if f.pkg == 'unnamed' else False:
            return False
        if f.pkg != 'unnamed' and ('unnamed.' + h) not in f.imports:
            return False
        return not any(os.path.exists(os.path.join(f.srcdir, 'unnamed', h + e)) for e in ('.java', '.kt'))
    val = 'RectangleShapeKt.getRectangleShape()' if not f.kt else 'RectangleShape'
    hit = []
    def rep(m):
        h, fld = m.group(1), m.group(2)
        if (fld in RECT_FIELDS or RECT_LETTER.get(h) == fld) and holder_missing(h):
            hit.append(h)
            return val
        return m.group(0)
    text2 = sub_code(r'(?<![\w.$])(?:unnamed\.)?([A-Za-z]\w*)\.(\w+)\b(?!\s*\()', rep, text)
    if not hit:
        return text, []
    body = re.sub(IMPORT_RE, '', text2)
    for h in set(hit):
        if not re.search(r'(?<![\w.$])' + re.escape(h) + r'(?![\w$])', code_only(body)):
            text2 = drop_import(text2, h)
    return text2, ['androidx.compose.ui.graphics.RectangleShapeKt' if not f.kt else 'androidx.compose.ui.graphics.RectangleShape']

# One-letter classes in real library packages that are a real type (read from their uses).
LIBTYPES = {
    'androidx.compose.foundation.lazy.b': 'androidx.compose.foundation.lazy.LazyListState',
    'androidx.compose.foundation.pager.d': 'androidx.compose.foundation.pager.PagerState',
    'androidx.compose.foundation.j': 'androidx.compose.foundation.ScrollState',
}

def mend_libtypes(f, text):
    if not any(o in text for o in LIBTYPES):
        return text, []
    adds = []
    for old, new in LIBTYPES.items():
        if old not in text:
            continue
        simple, rsimple = old.rsplit('.', 1)[1], new.rsplit('.', 1)[1]
        spelled = rsimple if not f.bound_other(rsimple, new) else new
        imported = re.search(r'^[ \t]*import\s+' + re.escape(old) + r'[ \t]*;?[ \t]*$', text, re.M)
        text = sub_code(r'(?<![\w$.])' + re.escape(old) + r'(?![\w$])(?!\s*\.\s*\w+\s*\()', spelled, text)
        if imported:
            s_ = re.escape(simple)
            for rx in (r'(?<=\()' + s_ + r'(?=\))',                                      # (b) cast
                       r'(?<![\w.$])' + s_ + r'(?=\s+[A-Za-z_$][\w$]*\s*[=;,)])',         # b name
                       r'(?<=:\s)' + s_ + r'(?![\w$.(])', r'(?<=:)' + s_ + r'(?![\w$.(])',  # Kotlin : b
                       r'(?<=\bas\s)' + s_ + r'(?![\w$.(])', r'(?<=\bas\?\s)' + s_ + r'(?![\w$.(])'):
                text = sub_code(rx, spelled, text)
            body = re.sub(IMPORT_RE, '', text)
            if not re.search(r'(?<![\w.$])' + s_ + r'(?![\w$])', code_only(body)):
                text = re.sub(r'^[ \t]*import\s+' + re.escape(old) + r'[ \t]*;?[ \t]*\n', '', text, flags=re.M)
        if spelled == rsimple and f.pkg != new.rsplit('.', 1)[0]:
            adds.append(new)
    return text, adds

def rewrite(f):
    text, new_imports = mend_tagged(f, f.text)
    text, more = mend_libtypes(f, text)
    new_imports += more
    text, more = mend_rect(f, text)
    new_imports += more
    text, more = mend_spaced(f, text)
    new_imports += more
    names = f.old_names()
    if not names and text == f.text:
        return None
    for n in names:
        fqn = TYPES[n]
        imp, short = outer(fqn)
        top = imp.rsplit('.', 1)[-1]
        spelled = short if not f.bound_other(top, imp) else fqn
        if spelled == short and not (f.kt and imp.startswith('kotlin.') and imp.count('.') == 1):
            need_import = True
        else:
            need_import = False
        text = drop_import(text, n)
        text = sub_code(r'\bunnamed\.' + re.escape(n) + r'(?![\w$])', n, text)
        body_tok = r'(?<![\w.$])' + re.escape(n) + r'(?![\w$])'
        if n in COMPANIONS:
            val = spelled.rsplit('.', 1)[0] if f.kt else spelled
            text = sub_code(body_tok + r'\.(?:' + '|'.join(COMPANION_FIELDS) + r')\b(?!\s*\()', val, text)
        if n in STATIC_MEMBERS:
            mm = STATIC_MEMBERS[n]
            text = sub_code(body_tok + r'\.(\w+)\b(?!\s*\()',
                            lambda m: n + '.' + mm[m.group(1)][1 if f.kt else 0] if m.group(1) in mm else m.group(0), text)
        keep_holder = False
        if n in TYPE_ONLY and n == top and re.search(body_tok + r'\s*\.\s*\w+\s*\(', code_only(text)):
            spelled, need_import = fqn, False   # the holder keeps the simple name here
        if n in TYPE_ONLY:
            box = TYPE_ONLY[n][1]
            if box:
                text = sub_code(r'\bnew\s+' + re.escape(n) + r'\s*\(', box, text)
            # static uses stay on the holder; everything else is the type
            text = sub_code(body_tok + r'(?!\s*\.\s*\w+\s*\()(?!\s*\.\s*box\b)', spelled, text)
            keep_holder = bool(re.search(body_tok + r'\s*\.', code_only(re.sub(IMPORT_RE, '', text))))
        else:
            text = sub_code(body_tok, spelled, text)
        if keep_holder and f.pkg != 'unnamed':
            new_imports.append('unnamed.' + n)
        if need_import:
            new_imports.append(imp)
    if new_imports:
        text = add_imports(text, f.kt, new_imports)
    text = dedupe_imports(text)
    return text if text != f.text else None

def dedupe_imports(text):
    seen = set(); out = []
    for line in text.split('\n'):
        m = re.match(r'^[ \t]*import\s+([\w.]+)[ \t]*;?[ \t]*$', line)
        if m:
            if m.group(1) in seen:
                continue
            seen.add(m.group(1))
        out.append(line)
    return '\n'.join(out)

def main():
    root = sys.argv[1]
    dry = '-n' in sys.argv[2:]
    srcdir = os.path.join(root, 'src/main/java')
    libint = load_libint()
    changed = 0
    for dp, dn, fn in os.walk(srcdir):
        dn.sort()
        for name in sorted(fn):
            if not name.endswith(('.java', '.kt')):
                continue
            path = os.path.join(dp, name)
            rel = os.path.relpath(path, srcdir)
            if rel in libint:
                continue
            f = File(rel, open(path, encoding='utf-8').read(), srcdir)
            new = rewrite(f)
            if new is not None:
                changed += 1
                if dry:
                    print(rel)
                else:
                    open(path, 'w', encoding='utf-8').write(new)
    print('sweep2: %d files changed' % changed, file=sys.stderr)

if __name__ == '__main__':
    main()
