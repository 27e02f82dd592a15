#!/usr/bin/env python3
"""Names sweep 1: Kotlin stdlib, kotlinx.coroutines and Compose runtime names.

Usage: sweep1.py <repo-root> [-n]   (-n: dry run, list the files that would change)

Re-runnable and idempotent (a second run changes nothing; checked on the first commit's tree):
every rule keys on an old name (unnamed.X by import, same-package use in package unnamed or FQN;
a one-letter class in a library package; an R8 member name on a variable typed with an old name)
or on a form no library has (shouldExecute, endNode(boolean), `Function2 { }` in Kotlin…).
Files of part `library-internals` (shared/plan/parts.tsv) are never touched; a library copy
of that part does not count as a definition of its name.

Tables (decisions; the commit messages on branch sweep1 list them as `unnamed.X = real.Type`):
  TYPES           old type name -> real type (imports and uses rewritten; clash -> FQN);
                  per_file_type / ONLY_IF / SKIP_IF for names that mean different things
  STATIC/INSTANCE member renames on the old name / on variables typed with it
                  (COMPOSER_MEMBERS: obfuscated and misnamed Composer members; __S1_* sentinels
                  are mended by mend(): shouldExecute -> `changed || !getSkipping()`, end(bool))
  LIBCLASS        one-letter classes in library packages -> call templates (KT_LIBCLASS: Kotlin)
  UNNAMED_CALLS   unnamed holders that are one stdlib facade -> call templates, holder goes
  HOLDER_FIELDS   ComposeUiNode setters/companion under holder names -> real getters
  EMPTY_HOLDERS   Composer.Empty under holder names; INPLACE: single-function holders
  FORWARDERS      forwarding classes this sweep wrote in src/main/java/unnamed (grab bags)
"""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
import leftout   # the left-out list, README.md's appendix

PARTS = os.path.join(os.path.dirname(os.path.abspath(__file__)), '../../../../shared/plan/parts.tsv')

# ---------------------------------------------------------------------------------------------
# Type identities: old name -> real fully-qualified type
TYPES = {}
def T(fqn, *names):
    for n in names:
        TYPES[n] = fqn

# Kotlin stdlib
T('kotlin.Unit', 'Unit', 'd67', 'UnitValue', 'UnitResult')
T('kotlin.jvm.functions.Function0', 'Function0', 'ZeroArgFunction', 'Function0Type', 'bh2', 'Callback0', 'Lambda0')
T('kotlin.jvm.functions.Function1', 'Function1', 'Function1Type', 'ch2', 'OneArgFunction', 'UnaryFunction',
  'Callback1', 'Lambda1', 'SingleArgFunction')
# callback parameters of the Java composables (invoked with one / no argument, passed to
# rememberLauncherForActivityResult / LazyVerticalGrid / onClick)
T('kotlin.jvm.functions.Function1', 'SingleArgCallback')
T('kotlin.jvm.functions.Function0', 'NoArgCallback')
T('kotlin.jvm.functions.Function2', 'Function2', 'DualArgFunction', 'fh2', 'TwoArgFunction', 'Function2Type',
  'Lambda2', 'ComposableContent')
T('kotlin.jvm.functions.Function3', 'Function3', 'Function3Type', 'ih2', 'ThreeArgFunction', 'Lambda3')
T('kotlin.jvm.functions.Function4', 'Function4', 'Function4Type', 'kh2', 'Lambda4', 'QuadFunction')
T('kotlin.jvm.internal.DefaultConstructorMarker', 'DefaultArgsMarker', 'DefaultConstructorMarker')
T('kotlin.jvm.internal.DefaultConstructorMarker', 'qi1')   # the marker parameter of synthetic default constructors
T('kotlin.collections.IntIterator', 'IntProgressionIterator')   # an IntRange's iterator, read with nextInt()
T('kotlin.enums.EnumEntries', 'EnumEntries', 'EnumEntryList', 't02')
T('kotlin.jvm.functions.Function0', 'NodeConstructor', 'NodeFactory')   # ComposeUiNode.Constructor's type

# Compose runtime
COMPOSERS = ('Composer', 'mz0', 'ComposerHandle', 'UiComposer', 'ComposerApi', 'ComposeContext', 'ComposerRuntime',
             'RuntimeComposer', 'ComposerCore', 'ComposerInstance', 'ComposerEngine', 'DefaultComposer',
             'ComposerState', 'ComposerSession')
COMPOSERS += ('ComposerHost',)   # GoogleAccountPickerDialogKt / GridLayoutKt: the composer parameter
COMPOSER_IMPLS = ('ComposerImpl', 'ai2', 'UiComposerImpl', 'ComposeContextImpl', 'ComposeHostImpl', 'ComposerHandleImpl')
T('androidx.compose.runtime.Composer', *COMPOSERS)
# javac 17 cannot read ComposerImpl.class ("bad class file … undeclared type variable: T"); every
# member the code uses is on the Composer interface, so the Impl names become Composer too
T('androidx.compose.runtime.Composer', *COMPOSER_IMPLS)
T('androidx.compose.runtime.ScopeUpdateScope', 'ScopeUpdateScope', 'RestartScope', 'zd5', 'RecomposeScope')
T('androidx.compose.runtime.MutableState', 'MutableState', 'ra4', 'MutableStateHolder', 'DelegatedState', 'ObservableState')
T('androidx.compose.runtime.State', 'ValueState', 'SelectedState', 'AnimatedFloatState')
T('androidx.compose.runtime.CompositionLocalMap', 'ComposeRef', 'CompositionLocalMap', 'ut4', 'LocalMap', 'LocalsMap',
  'LocalValueMap', 'LocalValuesMap', 'LocalValues')
# an old name means the runtime type only in files that use it that way
ONLY_IF = {
    'RecomposeScope': r'endRestartGroup|\.u\(\)|RecomposeScope\s+\w+\s*=\s*\w+\.\w+\(\);\s*\n\s*if\s*\(\w+\s*!=\s*null\)',
}
SKIP_IF = {
    'LocalValues': r'(?<![\w.])LocalValues\.\w',
}

# Kotlin type arguments for function types used as Kotlin types (Java uses them raw)
KT_FN_ARGS = {
    'kotlin.jvm.functions.Function0': 'Function0<Unit>',
    'kotlin.jvm.functions.Function1': 'Function1<Any?, Unit>',
    'kotlin.jvm.functions.Function2': 'Function2<Any?, Any?, Unit>',
    'kotlin.jvm.functions.Function3': 'Function3<Any?, Any?, Any?, Unit>',
    'kotlin.jvm.functions.Function4': 'Function4<Any?, Any?, Any?, Any?, Unit>',
}
KT_FQN = {  # Kotlin spelling of a Java-mapped type
    'kotlin.jvm.functions.Function0': 'kotlin.Function0', 'kotlin.jvm.functions.Function1': 'kotlin.Function1',
    'kotlin.jvm.functions.Function2': 'kotlin.Function2', 'kotlin.jvm.functions.Function3': 'kotlin.Function3',
    'kotlin.jvm.functions.Function4': 'kotlin.Function4',
}

# Static members on an old name: old -> {member: new member}; '=' alone: the member itself is
# dropped and the expression becomes the given Java text ({S} = spelled type)
STATIC = {}
for n in ('Unit', 'd67', 'UnitValue', 'UnitResult'):
    STATIC[n] = {'a': 'INSTANCE', 'instance': 'INSTANCE', 'VALUE': 'INSTANCE', 'INSTANCE': 'INSTANCE'}

# Instance members: old type -> {member: new member}
INSTANCE = {}

COMPOSER_MEMBERS = {
    # obfuscated ComposerImpl members (R8), read from their call sites
    'e0()': 'startRestartGroup', 'W()': 'skipToGroupEnd', 'u()': 'endRestartGroup', 'c0()': 'startReplaceGroup',
    'g()': 'changed', 'h()': 'changed', 'd()': 'changed', 'e()': 'changed', 'f()': 'changed', 'i()': 'changedInstance',
    'Q()': 'rememberedValue', 'm0()': 'updateRememberedValue', 'm()': 'getCurrentCompositionLocalMap',
    'g0()': 'startReusableNode', 'l()': 'createNode', 'p0()': 'useNode', 'k()': 'consume', 'Y()': 'startDefaults',
    'B()': 'getDefaultsInvalid', 'r()': 'endDefaults', 'a0()': 'startMovableGroup',
    'T': 'getInserting()', 'U': 'getCompoundKeyHash()',
    'T()': '__S1_shouldExecute', 'q()': '__S1_end',
    # descriptive names that the real Composer spells otherwise
    'shouldExecute()': '__S1_shouldExecute', 'shouldRender()': '__S1_shouldExecute',
    'end()': '__S1_end', 'endGroup()': '__S1_end', 'endNode()': '__S1_endNode', 'startGroup()': 'startReplaceGroup',
    'skipRemaining()': 'skipToGroupEnd', 'skipGroup()': 'skipToGroupEnd',
    'currentLocalMap()': 'getCurrentCompositionLocalMap', 'currentLocals()': 'getCurrentCompositionLocalMap',
    'currentCompositionLocalMap()': 'getCurrentCompositionLocalMap',
    'inserting': 'getInserting()', 'compositeKeyHash': 'getCompoundKeyHash()', 'compoundKeyHash': 'getCompoundKeyHash()',
    'compoundKey': 'getCompoundKeyHash()', 'currentCompositionLocalMap': 'getCurrentCompositionLocalMap()',
    'changedBoolean()': 'changed', 'changedInt()': 'changed', 'changedLong()': 'changed', 'changedFloat()': 'changed',
    'changedDouble()': 'changed', 'changedFlag()': 'changed', 'defaultsInvalid()': 'getDefaultsInvalid',
    'skipping': 'getSkipping()', 'defaultsInvalid': 'getDefaultsInvalid()',
    'reference()': 'getCurrentCompositionLocalMap', 'currentCompositionLocalScope()': 'getCurrentCompositionLocalMap',
    'getCurrentRef()': 'getCurrentCompositionLocalMap', 'getCurrentLocals()': 'getCurrentCompositionLocalMap',
    'shouldRun()': '__S1_shouldExecute', 'shouldSkip()': '__S1_shouldExecute', 'endGroupInfo()': '__S1_end',
    'currentKey': 'getCompoundKeyHash()', 'beginRestartGroup()': 'startRestartGroup', 'hasChanged()': 'changed',
    'cachedValue()': 'rememberedValue', 'storeCachedValue()': 'updateRememberedValue', 'changedObject()': 'changedInstance',
}
for n in COMPOSERS + COMPOSER_IMPLS:
    INSTANCE[n] = COMPOSER_MEMBERS
for n in ('ScopeUpdateScope', 'RestartScope', 'zd5', 'RecomposeScope'):
    INSTANCE[n] = {'block': '__S1_update', 'updateBlock': '__S1_update', 'd': '__S1_update', 'restartBlock': '__S1_update'}
EMPTY_HOLDERS = {'ComposerEmpty': None, 'lz0': None, 'ComposerSlots': None, 'ComposerConstants': None,
                 'ComposerDefaults': None, 'ComposerCompanion': None, 'Composers': None, 'CompositionSentinels': None}
EMPTY_MEMBERS = ('EMPTY', 'a', 'VALUE', 'empty', 'Empty', 'INSTANCE', 'marker')
# static holders whose every used member is one runtime function: calls mended in place
INPLACE = {
    'RecomposeFlags': {'updateChangedFlags': ('androidx.compose.runtime.RecomposeScopeImplKt', 'updateChangedFlags')},
}

# ComposeUiNode.Companion and its setters under many holder names (fields, mended in place)
_UI = 'androidx.compose.ui.node.ComposeUiNode'
_SET = {
    'getSetModifier': ('SetModifier', 'setModifier', 'SET_MODIFIER', 'modifierSetter', 'modifier', 'MODIFIER', 'x', 'adapterTag17', 'MODIFIER_SETTER'),
    'getSetMeasurePolicy': ('SetMeasurePolicy', 'setMeasurePolicy', 'SET_MEASURE_POLICY', 'measurePolicySetter', 'measurePolicy',
                            'MEASURE_POLICY', 'z', 'adapterTag19b', 'MEASURE_POLICY_SETTER'),
    'getSetResolvedCompositionLocals': ('SetResolvedCompositionLocals', 'setLocalMap', 'setCompositionLocals', 'setCompositionLocalMap',
                                        'SET_COMPOSITION_LOCAL_MAP', 'SET_LOCALS', 'SET_COMPOSITION_LOCALS', 'SET_LOCAL_MAP',
                                        'SET_RESOLVED_LOCALS', 'localsSetter', 'localMapSetter', 'setLocals', 'LOCALS', 'LOCAL_MAP',
                                        'localMap', 'y', 'adapterTag18', 'LOCAL_MAP_SETTER', 'LOCALS_SETTER', 'SetCompositionLocalMap'),
    'getSetCompositeKeyHash': ('SetCompositeKeyHash', 'setCompositeKeyHash', 'SET_COMPOSITE_KEY_HASH', 'SET_KEY_HASH', 'keyHashSetter',
                               'setKeyHash', 'setCompositeHash', 'KEY_HASH', 'COMPOSITE_KEY_HASH', 'keyHash', 'A', 'adapterTag20', 'KEY_HASH_SETTER'),
}
_NODE_FIELDS = {}
for getter, names in _SET.items():
    for n in names:
        _NODE_FIELDS[n] = ('{U}.Companion.%s()' % getter, '{U}.%s' % getter[3:])
for n in ('COMPANION', 'Companion', 'companion', 'INSTANCE', 'd', 'instance'):
    _NODE_FIELDS[n] = ('{U}.Companion', '{U}')
for n in ('constructor', 'CONSTRUCTOR', 'CONSTRUCTOR_FN'):
    _NODE_FIELDS[n] = ('{U}.Companion.getConstructor()', '{U}.Constructor')
def _only(*names):
    return {n: _NODE_FIELDS[n] for n in names}
HOLDER_FIELDS = {   # holder -> (real class, {field: (java, kotlin)})
    'em5': (_UI, _only('x', 'y', 'z', 'A')),
    'ComposeUiNode': (_UI, {k: v for k, v in _NODE_FIELDS.items() if k.startswith(('Set', 'SET_')) or k in ('Companion', 'Constructor')}),
    'uy0': (_UI, _only('d')),
    'NodeSetters': (_UI, {k: v for k, v in _NODE_FIELDS.items() if len(k) > 2 and k not in ('constructor', 'INSTANCE', 'instance', 'companion', 'COMPANION', 'Companion')}),
    'UiNodeSetters': (_UI, {k: v for k, v in _NODE_FIELDS.items() if k.startswith('SET_')}),
    'ComposeNodeFactory': (_UI, {k: v for k, v in _NODE_FIELDS.items() if k[0].isupper() or k in ('companion', 'instance', 'd', 'constructor')}),
    'ComposeSetters': (_UI, {k: v for k, v in _NODE_FIELDS.items() if k.startswith(('SET_', 'Set', 'set'))}),
    'TypeAdapters': (_UI, {k: v for k, v in _NODE_FIELDS.items() if k not in ('COMPANION', 'Companion', 'companion', 'INSTANCE', 'd', 'instance', 'constructor', 'CONSTRUCTOR', 'CONSTRUCTOR_FN', 'modifier', 'measurePolicy', 'localMap', 'keyHash', 'MODIFIER', 'MEASURE_POLICY', 'LOCALS', 'LOCAL_MAP', 'KEY_HASH', 'COMPOSITE_KEY_HASH')}),
}
T('kotlin.jvm.functions.Function2', 'NodeSetter')   # a ComposeUiNode setter's type
T('androidx.compose.runtime.DisposableEffectScope', 'EffectScope')
T('kotlin.ranges.IntRange', 'IntRange')
INSTANCE['IntRange'] = {'first': 'getFirst()', 'last': 'getLast()'}
T('androidx.compose.runtime.MutableFloatState', 'FloatStateHolder')
T('androidx.compose.runtime.FloatState', 'FloatValueState')
INSTANCE['FloatValueState'] = {'floatValue()': 'getFloatValue'}
T('androidx.compose.runtime.IntState', 'IntValueState')
T('androidx.compose.runtime.MutableState', 'SettableState')
T('kotlinx.coroutines.CoroutineScope', 'CoroutineScope', 'ListStateHolder')
ONLY_IF['ListStateHolder'] = r'\bsuspend\b'
# a composable lambda slot: ComposableLambda where it is held or passed, Function<N> where a class
# implements it (N = its invoke's arity)
T('androidx.compose.runtime.internal.ComposableLambda', 'ComposableFunction')
T('kotlin.coroutines.Continuation', 'Continuation')
T('kotlin.Lazy', 'Lazy')
T('androidx.compose.runtime.DisposableEffectResult', 'DisposableEffectResult')
T('kotlinx.coroutines.flow.MutableStateFlow', 'MutableStateFlowHolder')
T('kotlinx.coroutines.flow.StateFlow', 'ReadOnlyStateFlow')

def per_file_type(name, ctx):
    lam = re.search(r'\((?:unnamed\.)?ComposableFunction\)\s*\(([^()]*)\)\s*->', ctx.text) if name == 'ComposableFunction' else None
    if lam:
        return 'kotlin.jvm.functions.Function%d' % len([a for a in lam.group(1).split(',') if a.strip()])
    if name == 'ComposableFunction' and re.search(r'implements\s+(?:unnamed\.)?ComposableFunction\b', ctx.text):
        m = re.search(r'\binvoke\(([^)]*)\)\s*\{', ctx.text)
        if m:
            n = len([a for a in m.group(1).split(',') if a.strip()])
            return 'kotlin.jvm.functions.Function%d' % n
    return TYPES[name]

# forwarding classes this sweep writes in src/main/java/unnamed (R8-merged grab bags); their
# fields that were ComposeUiNode setters are still mended at the call sites
FORWARDERS = {'StringUtils', 'CollectionUtils', 'ft0', 'CollectionsUtil', 'IterablesKt', 'CommonValues', 'ArrayUtils',
              'ArrayHelpers', 'MathUtils', 'Intrinsics', 'NullSafeEquals', 'IntrinsicsKt', 'SequenceUtils', 'StringConcat',
              'NumberStrings', 'Strings',
              'ComposeRuntime', 'ComposeSetters', 'NodeUpdater', 'Updater', 'ee3', 'ComposeNodeHelper', 'ModifierMaterializer', 'i97',
              'ComposerHelpers', 'ComposeHelpers', 'ChangedFlags', 'lq3', 'ComposableLambdaFactory', 'ComposableLambdas',
              'zz7'}

# One-letter classes in library packages: (fqn, {member: replacement}), replacement is a Java
# expression head (the call's argument list stays).
def _join(a, C, kt):
    # R8 dropped limit and truncated: (iterable, separator, prefix, postfix, transform, $default mask)
    it, sep, pre, post, tr, mask = a
    mask = int(mask, 0)
    sep = '", "' if mask & 1 else sep
    pre = '""' if mask & 2 else pre
    post = '""' if mask & 4 else post
    tr = 'null' if mask & 32 else tr
    if kt:
        return '%s.joinToString(%s, %s, %s, -1, "...", %s)' % (it, sep, pre, post, tr)
    return '%s.joinToString(%s, %s, %s, %s, -1, "...", %s)' % (C, it, sep, pre, post, tr)

# templates: {C} = the real class as spelled in the file, {0}.. = the call's arguments
LIBCLASS = {
    'kotlin.enums.a': ('kotlin.enums.EnumEntriesKt', {'a': '{C}.enumEntries({0})'}),
    # R8-merged CollectionsKt facade; names read from the call sites (order of _Collections.kt)
    'kotlin.collections.a': ('kotlin.collections.CollectionsKt', {
        'v0': '{C}.first({0})', 'x0': '{C}.firstOrNull({0})', 'y0': '{C}.getOrNull({1}, {0})', 'C0': _join,
        'D0': '{C}.last({0})', 'E0': '{C}.lastOrNull({0})', 'J0': '{C}.plus({0}, {1})', 'M0': '{C}.single({0})',
        'O0': '{C}.sorted({0})', 'P0': '{C}.sortedWith({1}, {0})', 'R0': '{C}.take({0}, {1})',
        'S0': '{C}.takeLast({1}, {0})', 'V0': '{C}.toIntArray({0})', 'W0': '{C}.toList({0})',
        'X0': '(java.util.ArrayList) {C}.toMutableList({0})', 'Z0': '{C}.toMutableSet({0})', 'a1': '{C}.toSet({0})',
        'n0': '{C}.averageOfFloat({0})', 'o0': '{C}.chunked({0}, {1})',
    }),
    'kotlin.collections.b': ('kotlin.collections.MapsKt', {
        'q': '{C}.emptyMap()', 'z': '{C}.toMap({0})', 't': '{C}.mapOf({0})', 's': '{C}.mapCapacity({0})',
        'r': '{C}.getValue({1}, {0})',
    }),
    'androidx.compose.runtime.m': ('androidx.compose.runtime.SnapshotStateKt', {
        'i': '{C}.mutableStateOf({0}, {C}.structuralEqualityPolicy())', 'h': '{C}.mutableStateOf({0}, {1})',
        'e': 'androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableIntStateOf({0})',
        'd': 'androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf({0})',
        'b': '{C}.collectAsState({0}, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, {1}, 0, 0)',
        'k': '{C}.rememberUpdatedState({0}, {1}, 0)',
    }),
    'androidx.compose.ui.node.b': ('androidx.compose.ui.node.ComposeUiNode', {
        'g0': '{C}.Companion.getConstructor()',
    }),
}
LIBCLASS['kotlin.collections.CollectionsKt'] = ('kotlin.collections.CollectionsKt',
    {k: v for k, v in LIBCLASS['kotlin.collections.a'][1].items() if re.fullmatch(r'[A-Za-z]\d', k)})
KT_LIBCLASS = {  # Kotlin spellings (facade classes are not visible to Kotlin)
    'kotlin.collections.a': {'v0': '{0}.first()', 'x0': '{0}.firstOrNull()', 'D0': '{0}.last()', 'M0': '{0}.single()',
                             'C0': _join, 'R0': '{0}.take({1})', 'y0': '{1}.getOrNull({0})'},
    'kotlin.collections.b': {'r': '{1}.getValue({0})', 'q': 'emptyMap()'},
    'kotlin.enums.a': {'a': 'kotlin.enums.enumEntries({0})'},
    'androidx.compose.runtime.m': {'i': 'androidx.compose.runtime.mutableStateOf({0})'},
    'androidx.compose.ui.node.b': {'g0': 'androidx.compose.ui.node.ComposeUiNode.Constructor'},
}
# Static holders in package unnamed whose every member used here is one real stdlib class (R8
# merged its facade parts): calls mended in place, the holder name goes. {C} = the real class as
# spelled; a Kotlin template may carry the imports it needs.
_S = 'kotlin.text.StringsKt'
_STR = {
    'isBlank': '{C}.isBlank({0})', 't0': '{C}.isBlank({0})', 'contains': '{C}.contains({0}, {1}, {2})',
    'containsText': '{C}.contains({0}, {1}, {2})', 'h0': '{C}.contains({0}, {1}, {2})',
    'startsWith': '{C}.startsWith({0}, {1}, {2})', 'd0': '{C}.startsWith({0}, {1}, {2})',
    'endsWith': '{C}.endsWith({0}, {1}, {2})', 'equalsIgnoreCase': '{C}.equals({0}, {1}, {2})',
    'replace': '{C}.replace({0}, {1}, {2}, false)', 'a0': '{C}.replace({0}, {1}, {2}, false)',
    'replaceChar': '{C}.replace({0}, {1}, {2}, false)', 'toNumberOrNull': '{C}.toIntOrNull({0})',
    'split': '{C}.split({0}, {1}, false, 0)', 'G0': '{C}.split({0}, {1}, false, 0)', 'H0': '{C}.split({0}, {1}, false, 0)',
    'I0': '{C}.splitToSequence({0}, {1}, false, 0)', 'trim': '{C}.trim((CharSequence) {P0}).toString()',
    'S0': '{C}.trim((CharSequence) {P0}).toString()', 'removePrefix': '{C}.removePrefix({0}, {1})',
    'take': '{C}.take({1}, {0})', 'firstCharOrNull': '{C}.firstOrNull({0})', 'n0': '{C}.firstOrNull({0})',
}
_C = 'kotlin.collections.CollectionsKt'
UNNAMED_CALLS = {
    'jh6': (_S, _STR), 'NumberParsingKt': (_S, _STR), 'StringChecks': (_S, _STR), 'CharSequenceUtils': (_S, _STR),
    'StringsKt': (_S, _STR), 'StringHelpers': (_S, _STR),
    'ListFactory': (_C, {'listOf': '{C}.listOf({0})', 'listOfAll': '{C}.listOf({0})'}),
    'CollectionsKt': (_C, {'sortedWith': '{C}.sortedWith({0}, {1})', 'plus': '{C}.plus({0}, {1})', 'listOf': '{C}.listOf({0})'}),
    'ArrayLists': (_C, {'listOfNonNull': '{C}.listOfNotNull({0})'}),
    'CollectionAdds': (_C, {'addAll': '{C}.addAll({0}, {1})'}),
    'MathHelpers': ('kotlin.math.MathKt', {'roundToInt': '{C}.roundToInt({0})'}),
    'Ranges': ('kotlin.ranges.RangesKt', {'coerceIn': '{C}.coerceIn({0}, {1}, {2})', 'clampInt': '{C}.coerceIn({0}, {1}, {2})',
                                          'clampFloat': '{C}.coerceIn({0}, {1}, {2})'}),
    'Equality': ('kotlin.jvm.internal.Intrinsics', {'areEqual': '{C}.areEqual({0}, {1})'}),
    'EqualityChecks': ('kotlin.jvm.internal.Intrinsics', {'areEqual': '{C}.areEqual({0}, {1})'}),
    'ComparisonUtils': ('kotlin.comparisons.ComparisonsKt', {'compareValues': '{C}.compareValues({0}, {1})'}),
    'StateFlowFactory': ('kotlinx.coroutines.flow.StateFlowKt', {'createStateFlow': '{C}.MutableStateFlow({0})'}),
}
KT_UNNAMED_CALLS = {
    'MathHelpers': {'roundToInt': ('{P0}.roundToInt()', ['kotlin.math.roundToInt'])},
    'Ranges': {'coerceIn': ('{P0}.coerceIn({1}, {2})', []), 'clampInt': ('{P0}.coerceIn({1}, {2})', []),
               'clampFloat': ('{P0}.coerceIn({1}, {2})', [])},
    'Equality': {'areEqual': ('({0} == {1})', [])},
}

# one-letter classes that are a real class under another name (constructor calls)
LIBRENAME = {
    'androidx.compose.runtime.internal.a': 'androidx.compose.runtime.internal.ComposableLambdaImpl',
}
KT_ARGS = {
    'androidx.compose.runtime.MutableState': 'MutableState<Any?>',
    'androidx.compose.runtime.State': 'State<Any?>',
}

# ---------------------------------------------------------------------------------------------
STR_RE = re.compile(r'"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])+\'')

def split_code(text):
    """Yield (is_code, chunk) pieces, string and char literals apart."""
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
    """text with string and char literals blanked (same length, same offsets)"""
    return ''.join(c if code else c[0] + re.sub(r'[^\n]', ' ', c[1:-1]) + c[-1] for code, c in split_code(text))

LIBINT = set()

def load_libint():
    s = LIBINT
    for line in open(PARTS):
        p = line.rstrip('\n').split('\t')
        if len(p) == 2 and p[0] == 'library-internals':
            s.add(p[1])
    s |= set(leftout.read(os.path.join(sys.argv[1], 'README.md')))   # left-out files keep their first-commit text
    return s

def split_args(s, start):
    """s[start] is '('; return (list of arg strings, index after ')') or None."""
    depth = 0; args = []; cur = start + 1; i = start
    while i < len(s):
        ch = s[i]
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                args.append(s[cur:i]); return [a.strip() for a in args], i + 1
        elif ch == ',' and depth == 1:
            args.append(s[cur:i]); cur = i + 1
        elif ch == '"':
            j = i + 1
            while j < len(s) and s[j] != '"':
                j += 2 if s[j] == '\\' else 1
            i = j
        i += 1
    return None

class Ctx:
    def __init__(self, rel, text, srcdir):
        self.rel = rel; self.text = text; self.kt = rel.endswith('.kt')
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+\w+)?\s*;?\s*$', text, re.M)
        self.srcdir = srcdir

    def bound(self, simple):
        """fqn that simple name already denotes in this file (other than unnamed.*), or None."""
        for imp in self.imports:
            if imp.rsplit('.', 1)[-1] == simple and not imp.startswith('unnamed.'):
                return imp
        if re.search(r'\b(class|interface|enum|object|typealias)\s+' + re.escape(simple) + r'\b', self.text):
            return '<local>'
        d = os.path.join(self.srcdir, *self.pkg.split('.')) if self.pkg else self.srcdir
        for ext in ('.java', '.kt'):
            if os.path.exists(os.path.join(d, simple + ext)) and \
                    os.path.join(*(self.pkg.split('.') + [simple + ext])) not in LIBINT:
                return self.pkg + '.' + simple
        return None

def present_aliases(ctx):
    """Old names this file uses as unnamed.X."""
    code = code_only(ctx.text)
    out = []
    for n in TYPES:
        if not re.search(r'(?<![\w$])' + re.escape(n) + r'(?![\w$])', code):
            continue
        if n in ONLY_IF and not re.search(ONLY_IF[n], code):
            continue
        if n in SKIP_IF and re.search(SKIP_IF[n], code):
            continue
        if ('unnamed.' + n) in ctx.imports or re.search(r'\bunnamed\.' + re.escape(n) + r'\b', code):
            out.append(n)
        elif ctx.pkg == 'unnamed' and ctx.bound(n) is None and not any(
                i.rsplit('.', 1)[-1] == n for i in ctx.imports):
            if not os.path.exists(os.path.join(ctx.srcdir, 'unnamed', n + '.java')) and \
               not os.path.exists(os.path.join(ctx.srcdir, 'unnamed', n + '.kt')):
                out.append(n)
    return out

def typed_vars(text, name, kt):
    tok = re.escape(name)
    vs = set(re.findall(r'(?<![\w.$])' + tok + r'\s+([\w$]+)\s*[=;,)]', text))
    if kt:
        vs |= set(re.findall(r'\b(?:val|var)\s+([\w$]+)\s*=\s*[^\n]*\bas\??\s+' + tok + r'\b', text))
        vs |= set(re.findall(r'([\w$]+)\s*:\s*' + tok + r'\b', text))
    return vs

def rewrite_members(text, ctx, aliases):
    for a in aliases:
        smap = STATIC.get(a)
        if smap:
            def srep(m, smap=smap, a=a):
                new = smap.get(m.group(1))
                if new is None:
                    return m.group(0)
                if ctx.kt and TYPES[a] == 'kotlin.Unit':
                    return a
                return a + '.' + new
            text = sub_code(r'(?<![\w.$])' + re.escape(a) + r'\.(\w+)\b', srep, text)
        imap = INSTANCE.get(a)
        if imap:
            for v in typed_vars(text, a, ctx.kt):
                text = apply_instance(text, re.escape(v), imap, ctx)
            text = apply_instance(text, r'\(\(' + re.escape(a) + r'\)\s*[\w.$]+\)', imap, ctx)
    return text

def apply_instance(text, recv, imap, ctx):
    def rep(m):
        mem, call = m.group(2), m.group(3)
        key = mem + ('()' if call else '')
        new = imap.get(key)
        if new is None:
            new = imap.get(mem)
            if new is None or (call and not new.endswith('(')) or (not call and new.endswith('(')):
                return m.group(0)
        if callable(new):
            return new(m, ctx)
        if ctx.kt and new.startswith('get') and new.endswith('()') and not call:
            new = new[3].lower() + new[4:-2]
        return m.group(1) + '.' + new + (m.group(3) or '')
    return sub_code(r'((?<![\w.$])' + recv + r')\.(\w+)\b(\s*\()?', rep, text)

def rewrite_file(path, rel, srcdir):
    text = open(path, encoding='utf-8').read()
    orig = text
    ctx = Ctx(rel, text, srcdir)
    for _ in range(4):  # nested calls need another pass
        new = rewrite_libclasses(text, ctx)
        if new == text:
            break
        text = new
    aliases = present_aliases(ctx)
    if aliases:
        text = rewrite_members(text, ctx, aliases)
        text = mend(text, ctx, aliases)
    text = rewrite_holders(text, ctx, aliases)
    text = rewrite_unnamed_calls(text, ctx)
    if aliases:
        text = rename_types(text, ctx, aliases)
    text = mend_after(text, ctx)
    for n in list(EMPTY_HOLDERS) + list(INPLACE) + list(HOLDER_FIELDS) + list(UNNAMED_CALLS):
        if ('unnamed.' + n) in ctx.imports:
            if n in HOLDER_FIELDS and HOLDER_FIELDS[n][0].rsplit('.', 1)[-1] == n:
                # the holder had the real class's own name: what is left of it is the real class
                text = re.sub(r'^[ \t]*import\s+unnamed\.' + re.escape(n) + r'[ \t]*;?[ \t]*\n', '', text, flags=re.M)
                if re.search(r'(?<![\w.$])' + re.escape(n) + r'\.', code_only(text)):
                    text = add_imports(text, ctx, [HOLDER_FIELDS[n][0]])
            else:
                text = drop_unused_import(text, n)
    if text != orig:
        return text
    return None

def spelled(ctx, fqn, taken):
    simple = fqn.rsplit('.', 1)[-1]
    kfqn = KT_FQN.get(fqn, fqn) if ctx.kt else fqn
    b = ctx.bound(simple)
    if b is not None and b != fqn and b != kfqn:
        return kfqn, None
    if taken.get(simple, fqn) != fqn:
        return kfqn, None
    taken[simple] = fqn
    if ctx.kt and (kfqn.startswith('kotlin.') and kfqn.count('.') == 1):
        return simple, None          # default import
    return simple, kfqn

def rename_types(text, ctx, aliases):
    taken = {}
    new_imports = []
    for a in sorted(aliases, key=lambda n: (TYPES[n].rsplit('.', 1)[-1] != n, n)):
        fqn = per_file_type(a, ctx)
        sp, imp = spelled(ctx, fqn, taken)
        if imp:
            new_imports.append(imp)
        kt_type = None
        if ctx.kt and fqn in KT_ARGS:
            kt_type = KT_ARGS[fqn] if sp == fqn.rsplit('.', 1)[-1] else fqn + KT_ARGS[fqn][KT_ARGS[fqn].index('<'):]
        if ctx.kt and fqn in KT_FN_ARGS:
            kt_type = KT_FN_ARGS[fqn] if sp == fqn.rsplit('.', 1)[-1] else KT_FQN[fqn] + KT_FN_ARGS[fqn][KT_FN_ARGS[fqn].index('<'):]
        # drop the old import (the first one dropped leaves a marker where the new imports go)
        text = re.sub(r'^[ \t]*import\s+unnamed\.' + re.escape(a) + r'[ \t]*;?[ \t]*\n',
                      lambda m: '' if MARK in text else MARK + '\n', text, count=1, flags=re.M)
        text = re.sub(r'^[ \t]*import\s+unnamed\.' + re.escape(a) + r'[ \t]*;?[ \t]*\n', '', text, flags=re.M)
        text = sub_code(r'\bunnamed\.' + re.escape(a) + r'(?![\w$])', a, text)
        if kt_type and fqn in KT_FN_ARGS:
            # a composable lambda slot holds ComposableLambdaImpl: Function<N>(…, Composer, Int, Any?)
            arity = int(fqn[-1])
            if arity >= 2:
                slot = 'Function%d<%sandroidx.compose.runtime.Composer, Int, Any?>' % (arity, 'Any?, ' * (arity - 2))
                text = sub_code(r'(:\s*)' + re.escape(a) + r'(?![\w$<])(\s*=\s*(?:androidx\.compose\.runtime\.internal\.)?(?:ComposableLambdaImpl|a)\()',
                                lambda m: m.group(1) + slot + m.group(2), text)
            # type positions in Kotlin: after ':' / 'as' / 'as?' / '<' / ',' in type args
        if kt_type:
            text = sub_code(r'((?::|\bas\??|\bis)\s*)' + re.escape(a) + r'(?![\w$<])(\??)', lambda m: m.group(1) + kt_type + m.group(2), text)
        if a != sp:
            text = sub_code(r'(?<![\w.$])' + re.escape(a) + r'(?![\w$])', sp, text)
    if new_imports:
        text = add_imports(text, ctx, new_imports)
    return text.replace(MARK + '\n', '')

MARK = '//@@sweep1-imports@@'

def add_imports(text, ctx, fqns):
    have = set(re.findall(r'^[ \t]*import\s+([\w.]+)', text, re.M))
    lines = ['import %s%s' % (f, '' if ctx.kt else ';') for f in sorted(set(fqns)) if f not in have]
    if not lines:
        return text
    block = '\n'.join(lines) + '\n'
    if MARK in text:
        return text.replace(MARK + '\n', block + MARK + '\n', 1)
    ims = list(re.finditer(r'^import\s+[\w.]+(?:\s+as\s+\w+)?\s*;?[ \t]*\n', text, re.M))
    if ims:
        pos = ims[-1].end()
        return text[:pos] + block + text[pos:]
    m = re.search(r'^package\s+[\w.]+\s*;?[ \t]*\n', text, re.M)
    if m:
        return text[:m.end()] + '\n' + block + text[m.end():]
    return block + '\n' + text

def rewrite_libclasses(text, ctx):
    for fqn, (real, members) in LIBCLASS.items():
        pkg, simple = fqn.rsplit('.', 1)
        imported = fqn in ctx.imports
        if not imported and (fqn + '.') not in text and ctx.pkg != pkg:
            continue
        if ctx.kt:
            members = KT_LIBCLASS.get(fqn, {})
        rsimple = real.rsplit('.', 1)[-1]
        b = ctx.bound(rsimple)
        C = rsimple if (b is None or b == real) and ('unnamed.' + rsimple) not in ctx.imports else real
        used = [False]
        heads = [re.escape(fqn)] + ([re.escape(simple)] if imported or ctx.pkg == pkg else [])
        for head in heads:
            rx = re.compile(r'(?<![\w.$])' + head + r'\.(\w+)\b(\s*\()?')
            out = []; pos = 0
            code = code_only(text)
            for m in rx.finditer(text):
                if m.start() < pos or code[m.start():m.end()] != text[m.start():m.end()]:
                    continue
                tpl = members.get(m.group(1))
                if tpl is None:
                    continue
                if m.group(2):
                    r = split_args(text, m.end() - 1)
                    if r is None:
                        continue
                    args, end = r
                    args = [x for x in args if x != ''] if args != [''] else []
                else:
                    if '{0}' in (tpl if isinstance(tpl, str) else '{0}'):
                        continue
                    args, end = [], m.end()
                try:
                    rep = tpl(args, C, ctx.kt) if callable(tpl) else tpl.format(*args, C=C)
                except (IndexError, ValueError):
                    continue
                out.append(text[pos:m.start()]); out.append(rep); pos = end; used[0] = True
            out.append(text[pos:])
            text = ''.join(out)
        if imported and not re.search(r'(?<![\w.$])' + re.escape(simple) + r'(?:\s*\.\s*\w|\s*\)\s*[\w(]|\s+[A-Za-z_$][\w$]*\s*[=;,)])',
                                      re.sub(r'//[^\n]*|/\*(?:.|\n)*?\*/', '', code_only(re.sub(r'^[ \t]*import .*$', '', text, flags=re.M)))):
            text = re.sub(r'^[ \t]*import\s+' + re.escape(fqn) + r'[ \t]*;?[ \t]*\n', '', text, flags=re.M)
        if used[0] and C == rsimple and not ctx.kt and ctx.pkg != real.rsplit('.', 1)[0]:
            text = add_imports(text, ctx, [real])
    return text

BOOL_HINT = re.compile(r'!=|==|<|>|&&|\|\||!|\btrue\b|\bfalse\b')

def looks_bool(arg, text, kt):
    a = arg.strip()
    if re.fullmatch(r'[\w$]+', a):
        if re.search(r'\bboolean\s+' + re.escape(a) + r'\b', text) or re.search(r'\b' + re.escape(a) + r'\s*:\s*Boolean\b', text):
            return True
        if re.search(r'\bint\s+' + re.escape(a) + r'\b', text) or re.search(r'\b' + re.escape(a) + r'\s*:\s*Int\b', text):
            return False
        return None
    if re.fullmatch(r'\(?[\w$]+\s*&\s*(?:1|0x1)\)?', a) or re.fullmatch(r'\(?[\w$]+\s+and\s+1\)?', a):
        return False
    return bool(BOOL_HINT.search(a)) or None

def mend_calls(text, marker, fn):
    out = []; pos = 0
    rx = re.compile(r'((?<![\w.$])[\w$]+|\(\([\w.$]+\)\s*[\w.$]+\))\.' + marker + r'\(')
    while True:
        m = rx.search(text, pos)
        if not m:
            out.append(text[pos:]); break
        r = split_args(text, m.end() - 1)
        if r is None:
            out.append(text[pos:m.end()]); pos = m.end(); continue
        args, end = r
        rep = fn(m.group(1), args)
        if rep.startswith('(') and m.start() > 0 and text[m.start() - 1] == '(' and text[end:end + 1] == ')' \
                and split_args(rep, 0) == ([rep[1:-1].strip()], len(rep)):
            rep = rep[1:-1]
        out.append(text[pos:m.start()]); out.append(rep); pos = end
    return ''.join(out)

def mend(text, ctx, aliases):
    kt = ctx.kt
    def should(recv, args):
        if len(args) != 2:
            return recv + '.shouldExecute(' + ', '.join(args) + ')'
        a0, a1 = looks_bool(args[0], text, kt), looks_bool(args[1], text, kt)
        b = args[0] if (a0 and not a1) or (a1 is False and a0 is not False) else args[1]
        return '(%s || !%s)' % (b, recv + ('.skipping' if kt else '.getSkipping()'))
    def end(recv, args):
        if args == ['true']:
            return recv + '.endNode()'
        if args == ['false'] or not args or args == ['']:
            return recv + '.endReplaceGroup()'
        return '%s.end(%s)' % (recv, ', '.join(args))
    text = mend_calls(text, '__S1_shouldExecute', should)
    text = mend_calls(text, '__S1_end', end)
    text = mend_calls(text, '__S1_endNode', lambda recv, args: recv + '.endNode()' if args in ([], [''], ['true'])
                      else end(recv, args))
    # the compound key hash is an int in runtime 1.7: Long.hashCode(x) around it goes
    text = re.sub(r'Long\.hashCode\(([\w$]+|\(\([\w.$]+\)\s*[\w.$]+\))\.getCompoundKeyHash\(\)\)', r'\1.getCompoundKeyHash()', text)
    text = re.sub(r'(?<![\w.])(?:java\.lang\.)?Long\.hashCode\(([\w$]+)\.compoundKeyHash\)', r'\1.compoundKeyHash', text) if kt else text
    # scope.block = expr;  ->  scope.updateScope(expr);
    def upd(m_text):
        out = []; pos = 0
        rx = re.compile(r'((?<![\w.$])[\w$]+)\.__S1_update\s*=\s*')
        while True:
            m = rx.search(m_text, pos)
            if not m:
                out.append(m_text[pos:]); break
            depth = 0; i = m.end()
            while i < len(m_text):
                ch = m_text[i]
                if ch in '([{': depth += 1
                elif ch in ')]}': depth -= 1
                elif ch == '"':
                    j = i + 1
                    while j < len(m_text) and m_text[j] != '"':
                        j += 2 if m_text[j] == '\\' else 1
                    i = j
                elif depth == 0 and (ch == ';' or (kt and ch == '\n')):
                    break
                i += 1
            expr = m_text[m.end():i].rstrip()
            out.append(m_text[pos:m.start()]); out.append('%s.updateScope(%s)' % (m.group(1), expr))
            pos = i if not kt else m.end() + len(m_text[m.end():i].rstrip())
        return ''.join(out)
    text = upd(text)
    return text

def present_names(ctx, names):
    code = re.sub(r'//[^\n]*|/\*(?:.|\n)*?\*/', '', code_only(ctx.text))
    out = []
    for n in names:
        if not re.search(r'(?<![\w$.])' + re.escape(n) + r'\.', code) and ('unnamed.' + n + '.') not in code:
            continue
        if ('unnamed.' + n) in ctx.imports or ('unnamed.' + n + '.') in code:
            out.append(n)
        elif ctx.pkg == 'unnamed' and (n in FORWARDERS or ctx.bound(n) is None) and not any(i.rsplit('.', 1)[-1] == n for i in ctx.imports):
            if n in FORWARDERS or not any(os.path.exists(os.path.join(ctx.srcdir, 'unnamed', n + e)) and ('unnamed/' + n + e) not in LIBINT
                       for e in ('.java', '.kt')):
                out.append(n)
    return out

def drop_unused_import(text, name):
    body = re.sub(r'^[ \t]*import\s.*$', '', text, flags=re.M)
    body = re.sub(r'//[^\n]*|/\*(?:.|\n)*?\*/', '', code_only(body))
    if not re.search(r'(?<![\w$])' + re.escape(name) + r'(?![\w$])', body):
        text = re.sub(r'^[ \t]*import\s+unnamed\.' + re.escape(name) + r'[ \t]*;?[ \t]*\n', '', text, flags=re.M)
    return text

def rewrite_unnamed_calls(text, ctx):
    for n in present_names(ctx, list(UNNAMED_CALLS)):
        real, members = UNNAMED_CALLS[n]
        if ctx.kt:
            members = KT_UNNAMED_CALLS.get(n, {})
        rs = real.rsplit('.', 1)[-1]
        b = ctx.bound(rs)
        ok = b in (None, real) and ('unnamed.' + rs) not in ctx.imports or n == rs
        C = rs if ok else real
        text = sub_code(r'\bunnamed\.' + re.escape(n) + r'\.', n + '.', text)
        rx = re.compile(r'(?<![\w.$])' + re.escape(n) + r'\.(\w+)\s*\(')
        used = False; kt_imports = []
        for _ in range(1 if n == rs else 4):
            out = []; pos = 0; code = code_only(text); changed = False
            for m in rx.finditer(text):
                if m.start() < pos or code[m.start():m.end()] != text[m.start():m.end()]:
                    continue
                tpl = members.get(m.group(1))
                if tpl is None:
                    continue
                r = split_args(text, m.end() - 1)
                if r is None:
                    continue
                args, end = r
                args = [] if args == [''] else args
                imps = []
                if isinstance(tpl, tuple):
                    tpl, imps = tpl
                try:
                    p0 = args[0] if args and re.fullmatch(r'[\w$.]+(?:\([^()]*\))?', args[0]) else '(%s)' % (args[0] if args else '')
                    rep = tpl.format(*args, C=C, P0=p0)
                except (IndexError, ValueError):
                    continue
                out.append(text[pos:m.start()]); out.append(rep); pos = end; used = changed = True
                kt_imports += imps
            out.append(text[pos:])
            text = ''.join(out)
            if not changed:
                break
        if used:
            if ctx.kt:
                if kt_imports:
                    text = add_imports(text, ctx, kt_imports)
            elif ok:
                text = add_imports(text, ctx, [real])
            text = text.replace('.toString().toString()', '.toString()')
        if n == rs and used:
            text = re.sub(r'^[ \t]*import\s+unnamed\.' + re.escape(n) + r'[ \t]*;?[ \t]*\n', '', text, flags=re.M)
        else:
            text = drop_unused_import(text, n)
    return text

def rewrite_holders(text, ctx, aliases):
    names = present_names(ctx, list(EMPTY_HOLDERS) + list(INPLACE))
    for n in names:
        text = sub_code(r'\bunnamed\.' + re.escape(n) + r'\.', n + '.', text)
        if n in EMPTY_HOLDERS:
            b = ctx.bound('Composer')
            ok = b in (None, 'androidx.compose.runtime.Composer') or 'Composer' in aliases
            c = 'Composer' if ok else 'androidx.compose.runtime.Composer'
            val = c + ('.Empty' if ctx.kt else '.Companion.getEmpty()')
            mem = '|'.join(EMPTY_MEMBERS)
            if not ctx.kt:
                text = sub_code(r'(?<![\w.$])(?!return\b)[\w$.]+(\s+[\w$]+\s*=\s*)' + re.escape(n) + r'\.(?:' + mem + r')\b(?!\s*\()',
                                lambda m: 'Object' + m.group(1) + val, text)
            text = sub_code(r'(?<![\w.$])' + re.escape(n) + r'\.(?:' + mem + r')\b(?!\s*\()', val, text)
            if ok and 'Composer' not in aliases:
                text = add_imports(text, ctx, ['androidx.compose.runtime.Composer'])
        else:
            for mem, (cls, fn) in INPLACE[n].items():
                simple = cls.rsplit('.', 1)[-1]
                b = ctx.bound(simple)
                c = simple if b in (None, cls) else cls
                text = sub_code(r'(?<![\w.$])' + re.escape(n) + r'\.' + re.escape(mem) + r'\b(?=\s*\()', c + '.' + fn, text)
                if c == simple:
                    text = add_imports(text, ctx, [cls])
    for n in present_names(ctx, list(HOLDER_FIELDS)):
        real, fields = HOLDER_FIELDS[n]
        rs = real.rsplit('.', 1)[-1]
        b = ctx.bound(rs)
        ok = b in (None, real) and (('unnamed.' + rs) not in ctx.imports or n == rs)
        U = rs if ok else real
        text = sub_code(r'\bunnamed\.' + re.escape(n) + r'\.', n + '.', text)
        def frep(m, fields=fields, U=U):
            f = fields.get(m.group(1))
            if f is None:
                return m.group(0)
            return (f[1] if ctx.kt else f[0]).format(U=U)
        new = sub_code(r'(?<![\w.$])' + re.escape(n) + r'\.(\w+)\b(?!\s*\()', frep, text)
        if new != text:
            text = new
            if ok and not ctx.kt:
                text = add_imports(text, ctx, [real])
            elif ok:
                text = add_imports(text, ctx, [real])
    for n in list(EMPTY_HOLDERS) + list(INPLACE) + list(HOLDER_FIELDS):
        if ('unnamed.' + n) in ctx.imports:
            text = drop_unused_import(text, n)
    return text

KT_SUPPRESS = '@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")'

# literal mends of an earlier decision of this sweep that trees merged before it was corrected
# still carry (EffectScope was first taken for ScopeUpdateScope)
FIXUPS = {
    'com/solvonix/nzb360/trakt/TraktMovieDetailComposablesKt.java': [
        ('accessTraktRecommendedMoviesSectionLambda30(Action0 action, ScopeUpdateScope scope)',
         'accessTraktRecommendedMoviesSectionLambda30(Action0 action, DisposableEffectScope scope)')],
    'com/solvonix/nzb360/trakt/TraktShowDetailComposablesKt.java': [
        ('ScopeUpdateScope effectScope)', 'DisposableEffectScope effectScope)')],
}

def mend_after(text, ctx):
    # Java names Composer, never ComposerImpl (see COMPOSER_IMPLS)
    if not ctx.kt and 'androidx.compose.runtime.ComposerImpl' in text:
        text = re.sub(r'^[ \t]*import\s+androidx\.compose\.runtime\.ComposerImpl[ \t]*;[ \t]*\n', '', text, flags=re.M)
        text = sub_code(r'\bandroidx\.compose\.runtime\.ComposerImpl\b', 'androidx.compose.runtime.Composer', text)
        b = ctx.bound('Composer')
        ok = b in (None, 'androidx.compose.runtime.Composer') and 'unnamed.Composer' not in ctx.imports
        text = sub_code(r'(?<![\w.$])ComposerImpl(?![\w$])', 'Composer' if ok else 'androidx.compose.runtime.Composer', text)
        if ok and re.search(r'(?<![\w.$])Composer(?![\w$])', code_only(text)):
            text = add_imports(text, ctx, ['androidx.compose.runtime.Composer'])
    for old, new in FIXUPS.get(ctx.rel, []):
        if old in text:
            text = text.replace(old, new)
            text = add_imports(text, ctx, ['androidx.compose.runtime.DisposableEffectScope'])
    # FunctionN<…, Unit> x = new ComposableLambdaImpl(…): the lambda's result type is Object
    if not ctx.kt:
        text = sub_code(r'(\b(Function\d)<[^;=(){}]*>\s+[\w$]+\s*=\s*)(new\s+(?:androidx\.compose\.runtime\.internal\.)?ComposableLambdaImpl\()',
                        lambda m: m.group(1) + '(' + m.group(2) + ') ' + m.group(3), text)
    if ctx.kt:
        text = sub_code(r'(\bas\s+(?:Mutable)?FloatState\))\.floatValue\(\)', r'\1.floatValue', text)
        # `fh2 { a, b -> … }` became `Function2 { … }`: Kotlin function types have no SAM
        # constructor, the lambda alone is the value
        text = sub_code(r'(?<![\w.$])Function\d\s*\{(\s*)([\w$, ]*)->',
                        lambda m: '{' + m.group(1) + ', '.join(p.strip() + ': Any?' for p in m.group(2).split(',') if p.strip()) + ' ->', text)
    for old, new in LIBRENAME.items():
        text = sub_code(r'(?<![\w$])' + re.escape(old) + r'(?![\w$])', new, text)
    # `new a(key, tracked, block)` left bare in files that import ComposableLambdaImpl and know no `a`
    if not ctx.kt and 'import androidx.compose.runtime.internal.ComposableLambdaImpl;' in text and \
            ctx.bound('a') is None and not re.search(r'^import\s+[\w.]+\.a;', text, re.M):
        text = sub_code(r'\bnew\s+a\((?=\s*-?\d+\s*,\s*(?:true|false)\s*,)', 'new ComposableLambdaImpl(', text)
    # ComposeUiNode is @PublishedApi internal: Kotlin reaches its constructor and setters only so
    if ctx.kt and re.search(r'(?<![\w$])ComposeUiNode\.(?:Constructor|Set\w+)\b', code_only(text)) and KT_SUPPRESS not in text:
        text = KT_SUPPRESS + '\n' + text
    # a local that holds a ComposeUiNode setter is a Function2 whatever name its type had
    if not ctx.kt and re.search(r'ComposeUiNode\.Companion\.getSet\w+\(\);', text):
        b = ctx.bound('Function2')
        f2 = 'Function2' if b in (None, 'kotlin.jvm.functions.Function2') else 'kotlin.jvm.functions.Function2'
        new = sub_code(r'(?<![\w.$])(?!Function2\b)(?!return\b)[\w$]+(\s+[\w$]+\s*=\s*(?:androidx\.compose\.ui\.node\.)?ComposeUiNode\.Companion\.getSet\w+\(\);)',
                       lambda m: f2 + m.group(1), text)
        if new != text:
            text = new
            if f2 == 'Function2':
                text = add_imports(text, ctx, ['kotlin.jvm.functions.Function2'])
    # a local that holds ComposeUiNode's constructor is a Function0 whatever name its type had
    if not ctx.kt and 'ComposeUiNode.Companion.getConstructor();' in text:
        b = ctx.bound('Function0')
        f0 = 'Function0' if b in (None, 'kotlin.jvm.functions.Function0') else 'kotlin.jvm.functions.Function0'
        new = sub_code(r'(?<![\w.$])(?!Function0\b)(?!return\b)[\w$]+(\s+[\w$]+\s*=\s*(?:androidx\.compose\.ui\.node\.)?ComposeUiNode\.Companion\.getConstructor\(\);)',
                       lambda m: f0 + m.group(1), text)
        if new != text:
            text = new
            if f0 == 'Function0':
                text = add_imports(text, ctx, ['kotlin.jvm.functions.Function0'])
    # ComposableLambdaImpl is `internal` to Kotlin: Kotlin files build it through composableLambdaInstance
    if ctx.kt and re.search(r'(?<![\w.])(?:androidx\.compose\.runtime\.internal\.)?ComposableLambdaImpl\(', code_only(text)):
        text = sub_code(r'(?<![\w.])(?:androidx\.compose\.runtime\.internal\.)?ComposableLambdaImpl\(', 'composableLambdaInstance(', text)
        text = re.sub(r'^[ \t]*import\s+androidx\.compose\.runtime\.internal\.ComposableLambdaImpl[ \t]*\n',
                      'import androidx.compose.runtime.internal.composableLambdaInstance\n', text, flags=re.M)
        text = add_imports(text, ctx, ['androidx.compose.runtime.internal.composableLambdaInstance'])
    # endNode(boolean) and lambdas cast to ComposableLambda (not a functional interface) exist in no
    # library: endNode(true) closes a node, endNode(false) a replace group; the lambda is a FunctionN
    if '.endNode(' in text:
        text = sub_code(r'\.endNode\(\s*true\s*\)', '.endNode()', text)
        text = sub_code(r'\.endNode\(\s*false\s*\)', '.endReplaceGroup()', text)
    if not ctx.kt and re.search(r'\(ComposableLambda\)\s*\(', text):
        def lam(m):
            n = len([a for a in m.group(1).split(',') if a.strip()])
            return '(Function%d) (%s) ->' % (n, m.group(1))
        new = sub_code(r'\(ComposableLambda\)\s*\(([^()]*)\)\s*->', lam, text)
        if new != text:
            text = new
            for n in sorted(set(re.findall(r'\((Function\d)\) \(', text))):
                if ctx.bound(n) is None:
                    text = add_imports(text, ctx, ['kotlin.jvm.functions.' + n])
    # shouldExecute is a Compose-only name: runtime 1.7.6 spells it `changed || !skipping`
    if '.shouldExecute(' in text:
        text = sub_code(r'\.shouldExecute\(', '.__S1_shouldExecute(', text)
        text = mend(text, ctx, [])
    for old, new in LIBRENAME.items():
        text = sub_code(r'(?<![\w$])' + re.escape(old) + r'(?![\w$])', new, text)
    return text

def main():
    root = sys.argv[1]
    dry = '-n' in sys.argv[2:]
    srcdir = os.path.join(root, 'src/main/java')
    libint = load_libint()
    changed = 0
    for dp, dn, fn in os.walk(srcdir):
        dn.sort()
        for f in sorted(fn):
            if not f.endswith(('.java', '.kt')):
                continue
            path = os.path.join(dp, f)
            rel = os.path.relpath(path, srcdir)
            if rel in libint or (rel.startswith('unnamed/') and f.rsplit('.', 1)[0] in FORWARDERS):
                continue
            new = rewrite_file(path, rel, srcdir)
            if new is not None:
                changed += 1
                if dry:
                    print(rel)
                else:
                    open(path, 'w', encoding='utf-8').write(new)
    print('sweep1: %d files changed' % changed, file=sys.stderr)

if __name__ == '__main__':
    main()
