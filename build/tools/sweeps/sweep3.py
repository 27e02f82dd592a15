#!/usr/bin/env python3
"""Names sweep 3 (served libraries other than Kotlin/Compose): re-runnable, idempotent.

usage: sweep3.py REPO_ROOT [--dry]

1. TYPES: names in package `unnamed` that stand for a real library type (or for one of the
   forwarding classes this sweep keeps in src/main/java/unnamed) are rewritten in every file:
   `import unnamed.X` -> `import real.Type`, bare uses X -> simple name (or the FQN when the
   simple name is taken in that file), `unnamed.X` -> FQN.  A context limits a name to files
   of one kind where the same alias stands for different libraries (JsonReader is Apollo's in
   the GraphQL code, Jackson's JsonParser in the LoganSquare mappers).
2. MEMBERS: one-letter members called on real library classes are mended in place
   (regex per context).
Library copies (every file on the left-out list, README.md's appendix, and the
`library-internals` part) are never touched.
"""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
import leftout   # the left-out list, README.md's appendix

ROOT = sys.argv[1]
DRY = '--dry' in sys.argv
SRC = os.path.join(ROOT, 'src/main/java')

# ---------------------------------------------------------------- contexts
def ctx_apollo(rel, text):
    return bool(re.search(r'com/solvonix/nzb360/(adapter|selections|type|fragment)/|'
                          r'com/solvonix/nzb360/[A-Za-z]+(Query|Mutation)\.kt$', rel)) \
        or 'com.apollographql' in text

def ctx_logan(rel, text):
    return ('com.bluelinelabs.logansquare' in text or 'com.fasterxml.jackson' in text) \
        and not ctx_apollo(rel, text)

def ctx_apollo_mutation(rel, text):
    return rel.endswith('Mutation.kt') and ctx_apollo(rel, text)

def ctx_apollo_query(rel, text):
    return rel.endswith('Query.kt') and ctx_apollo(rel, text)

def ctx_okhttp(rel, text):
    return not rel.startswith('unnamed/') and 'com.bumptech.glide' not in text and \
        re.search(r'\b(?:okhttp3|Interceptor|Request|Credentials|OkHttpClient)\b', text) is not None

def ctx_billing(rel, text):
    return 'com.android.billingclient' in text and not rel.startswith('unnamed/')

def ctx_okfiles(rel, text):
    return not rel.startswith('unnamed/') and re.search(r'^import\s+(?:retrofit2\.|okhttp3\.|unnamed\.(?:ph5|ui4|us2)\b)', text, re.M) is not None

def ctx_net(rel, text):
    return not rel.startswith('unnamed/')

def ctx_glide(rel, text):
    return 'com.bumptech.glide' in text

CTX = {'*': lambda r, t: True, 'apollo': ctx_apollo, 'logan': ctx_logan, 'glide': ctx_glide, 'net': ctx_net, 'okhttp': ctx_okhttp, 'billing': ctx_billing, 'okfiles': ctx_okfiles,
       'apollo_mutation': ctx_apollo_mutation, 'apollo_query': ctx_apollo_query}

A = 'com.apollographql.apollo.api.'
# (alias, target, context).  target: FQN of the real type, or unnamed.Y (forwarding class).
TYPES = [
    # ---- Apollo 4 (apollo-api-jvm 4.3.3)
    ('JsonWriter', A + 'json.JsonWriter', 'apollo'),
    ('c53', A + 'json.JsonWriter', 'apollo'),
    ('ResponseWriter', A + 'json.JsonWriter', 'apollo'),
    ('VariablesWriter', A + 'json.JsonWriter', 'apollo'),
    ('JsonReader', A + 'json.JsonReader', 'apollo'),
    ('o43', A + 'json.JsonReader', 'apollo'),
    ('CustomScalarAdapters', A + 'CustomScalarAdapters', 'apollo'),
    ('qa1', A + 'CustomScalarAdapters', 'apollo'),
    ('ScalarAdapters', A + 'CustomScalarAdapters', 'apollo'),
    ('ScalarAdapterRegistry', A + 'CustomScalarAdapters', 'apollo'),
    ('ResponseAdapter', A + 'Adapter', 'apollo'),
    ('l6', A + 'Adapter', 'apollo'),
    ('Adapter', A + 'Adapter', 'apollo'),
    ('DataAdapter', A + 'Adapter', 'apollo'),
    ('TypeAdapters', A + 'Adapter', 'apollo'),
    ('em5', A + 'Adapter', 'apollo'),
    ('Adapter2', A + 'Adapter', 'apollo'),
    ('k6', A + 'Adapter', 'apollo'),
    ('zb5', A + 'Adapter', 'apollo'),
    ('StringTypeAdapter', A + 'Adapter', 'apollo'),
    ('NullableJsonAdapter', A + 'Adapter', 'apollo'),
    ('StringValueAdapter', A + 'Adapter', 'apollo'),
    ('TypeAdapter', A + 'Adapter', 'apollo'),
    ('StringFieldAdapter', A + 'Adapter', 'apollo'),
    ('NonNullAdapter', A + 'Adapter', 'apollo'),
    ('ObjectTypeAdapter', A + 'Adapter', 'apollo'),
    ('DoubleTypeAdapter', A + 'Adapter', 'apollo'),
    ('ObjectAdapter', A + 'ObjectAdapter', 'apollo'),
    ('kf4', A + 'ListAdapter', 'apollo'),
    ('PresentOptional', A + 'Optional.Present', 'apollo'),
    # an operation's Data is Query.Data or Mutation.Data, as its operation is
    ('OperationData', A + 'Mutation.Data', 'apollo_mutation'),
    ('sl4', A + 'Mutation.Data', 'apollo_mutation'),
    ('OperationData', A + 'Query.Data', 'apollo_query'),
    ('sl4', A + 'Query.Data', 'apollo_query'),
    ('OperationData', A + 'Operation.Data', 'apollo'),
    ('sl4', A + 'Operation.Data', 'apollo'),
    ('MutationData', A + 'Mutation.Data', 'apollo'),
    ('ResponseData', A + 'Executable.Data', 'apollo'),
    ('SchemaData', A + 'Executable.Data', 'apollo'),
    ('Operation', A + 'Operation', 'apollo'),
    ('QueryOperation', A + 'Query', 'apollo'),
    ('GraphQLQuery', A + 'Query', 'apollo'),
    ('d45', A + 'Query', 'apollo'),
    ('MutationOperation', A + 'Mutation', 'apollo'),
    ('LayoutSpec', A + 'Mutation', 'apollo'),
    ('xa4', A + 'Mutation', 'apollo'),
    ('ResponseField', A + 'CompiledField', 'apollo'),
    ('rv0', A + 'CompiledField', 'apollo'),
    ('RootField', A + 'CompiledField', 'apollo'),
    ('CompiledField', A + 'CompiledField', 'apollo'),
    ('SelectionField', A + 'CompiledField', 'apollo'),
    ('FieldSpec', A + 'CompiledField', 'apollo'),
    ('Field', A + 'CompiledField', 'apollo'),
    ('FieldDef', A + 'CompiledSelection', 'apollo'),
    ('DefaultVh', A + 'ObjectType', 'apollo'),
    ('SchemaObjectType', A + 'ObjectType', 'apollo'),
    ('InterfaceType', A + 'InterfaceType', 'apollo'),
    ('CustomScalarType', A + 'CustomScalarType', 'apollo'),
    ('SchemaScalarType', A + 'CustomScalarType', 'apollo'),
    ('SchemaEnumType', A + 'EnumType', 'apollo'),
    ('EnumType', A + 'EnumType', 'apollo'),
    ('EnumTypeDescriptor', A + 'EnumType', 'apollo'),
    ('ImageLoadingHelper', A + 'CompiledArgument', 'apollo'),
    ('ArgumentDefinition', A + 'CompiledArgumentDefinition', 'apollo'),
    ('SchemaArgument', A + 'CompiledArgumentDefinition', 'apollo'),
    ('FieldAssertions', A + 'Assertions', 'apollo'),
    ('FieldErrors', A + 'Assertions', 'apollo'),
    ('ResponseErrors', A + 'Assertions', 'apollo'),
    # readAny/writeAny live in Kotlin facades Java cannot name (-JsonReaders, -JsonWriters):
    # one forwarding class, unnamed.JsonValues, stands for all their aliases.
    ('ReaderValues', 'unnamed.JsonValues', 'apollo'),
    ('ValueReader', 'unnamed.JsonValues', 'apollo'),
    ('JsonReaderUtils', 'unnamed.JsonValues', 'apollo'),
    ('ReaderUtils', 'unnamed.JsonValues', 'apollo'),
    ('AnyAdapter', 'unnamed.JsonValues', 'apollo'),
    ('JsonValueWriter', 'unnamed.JsonValues', 'apollo'),
    ('JsonWriterUtils', 'unnamed.JsonValues', 'apollo'),
    # Adapters.obj/-nullable/-list are mangled (-obj): unnamed.Adapters forwards (kept name);
    # r6 and AdapterFactory are its obfuscated/renamed aliases.
    ('JsonValues', 'unnamed.JsonValues', 'apollo'),
    ('Adapters', 'unnamed.Adapters', 'apollo'),
    ('r6', 'unnamed.Adapters', 'apollo'),
    ('AdapterFactory', 'unnamed.Adapters', 'apollo'),
    # ---- Gson 2.13.2: @SerializedName("x") under several names; Gson itself
    ('sy5', 'com.google.gson.annotations.SerializedName', '*'),
    ('JsonName', 'com.google.gson.annotations.SerializedName', '*'),
    ('JsonField', 'com.google.gson.annotations.SerializedName', '*'),
    ('JsonKey', 'com.google.gson.annotations.SerializedName', '*'),
    ('SerializedName', 'com.google.gson.annotations.SerializedName', '*'),
    ('JsonFieldName', 'com.google.gson.annotations.SerializedName', '*'),
    ('SerializedKey', 'com.google.gson.annotations.SerializedName', '*'),
    ('Json', 'com.google.gson.annotations.SerializedName', '*'),
    ('JsonConverter', 'com.google.gson.Gson', '*'),
    # ---- material-dialogs 0.9.6.0
    ('MaterialDialogBuilder', 'com.afollestad.materialdialogs.MaterialDialog.Builder', '*'),
    ('DialogBuilder', 'com.afollestad.materialdialogs.MaterialDialog.Builder', '*'),
    ('PositiveCallback', 'com.afollestad.materialdialogs.MaterialDialog.ButtonCallback', '*'),
    ('ButtonCallback', 'com.afollestad.materialdialogs.MaterialDialog.ButtonCallback', '*'),
    ('DialogButtonCallback', 'com.afollestad.materialdialogs.MaterialDialog.ButtonCallback', '*'),
    ('MaterialDialogCallback', 'com.afollestad.materialdialogs.MaterialDialog.ButtonCallback', '*'),
    ('MaterialDialogPositiveListener', 'com.afollestad.materialdialogs.MaterialDialog.ButtonCallback', '*'),
    ('ButtonClickListener', 'com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback', '*'),
    ('ItemSelectionCallback', 'com.afollestad.materialdialogs.MaterialDialog.ListCallback', '*'),
    # ---- Glide 4.16.0
    ('ai5', 'com.bumptech.glide.RequestBuilder', '*'),
    ('ImageLoadRequest', 'com.bumptech.glide.RequestBuilder', '*'),
    ('GlideRequest', 'com.bumptech.glide.RequestBuilder', '*'),
    ('RequestBuilder', 'com.bumptech.glide.RequestBuilder', 'glide'),
    ('to1', 'com.bumptech.glide.load.engine.DiskCacheStrategy', '*'),
    ('tu1', 'com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions', '*'),
    ('ImageTransitionOptions', 'com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions', '*'),
    ('ImageTransitions', 'com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions', '*'),
    ('xj2', 'com.bumptech.glide.load.model.GlideUrl', '*'),
    ('ImageUrl', 'com.bumptech.glide.load.model.GlideUrl', '*'),
    ('ImageUrlModel', 'com.bumptech.glide.load.model.GlideUrl', '*'),
    ('ImageTransformOptions', 'com.bumptech.glide.request.RequestOptions', 'glide'),
    ('RequestOptions', 'com.bumptech.glide.request.RequestOptions', 'glide'),
    ('DragListener', 'com.mobeta.android.dslv.DragSortListView.DragListener', 'net'),
    ('DropListener', 'com.mobeta.android.dslv.DragSortListView.DropListener', 'net'),
    ('DragScrollProfile', 'com.mobeta.android.dslv.DragSortListView.DragScrollProfile', 'net'),
    ('RoundedCornersTransform', 'com.bumptech.glide.load.resource.bitmap.RoundedCorners', 'net'),
    ('MultiTransformation', 'com.bumptech.glide.load.MultiTransformation', 'net'),
    # ---- OkHttp 5.3.0 (app files only: in unnamed/ these words name other things)
    ('OkHttpClient', 'okhttp3.OkHttpClient', 'net'),
    ('HttpClient', 'okhttp3.OkHttpClient', 'net'),
    ('vi4', 'okhttp3.OkHttpClient', 'net'),
    ('OkHttpClientBuilder', 'okhttp3.OkHttpClient.Builder', 'net'),
    ('HttpClientBuilder', 'okhttp3.OkHttpClient.Builder', 'net'),
    ('Response', 'okhttp3.Response', 'net'),
    ('HttpResponse', 'okhttp3.Response', 'net'),
    ('ServerResponse', 'okhttp3.Response', 'net'),
    ('vj5', 'okhttp3.Response', 'net'),
    ('Request', 'okhttp3.Request', 'net'),
    ('HttpRequest', 'okhttp3.Request', 'net'),
    ('ServerRequest', 'okhttp3.Request', 'net'),
    ('qh5', 'okhttp3.Request', 'net'),
    ('RequestBuilder', 'okhttp3.Request.Builder', 'okhttp'),
    ('RequestBody', 'okhttp3.RequestBody', 'net'),
    ('MediaType', 'okhttp3.MediaType', 'net'),
    ('MediaTypes', 'okhttp3.MediaType', 'net'),
    ('Credentials', 'okhttp3.Credentials', 'net'),
    ('AuthCredentials', 'okhttp3.Credentials', 'net'),
    ('Route', 'okhttp3.Route', 'net'),
    ('NetworkRoute', 'okhttp3.Route', 'net'),
    ('ConnectionRoute', 'okhttp3.Route', 'net'),
    ('sm5', 'okhttp3.Route', 'net'),
    ('Interceptor', 'okhttp3.Interceptor', 'net'),
    ('w03', 'okhttp3.Interceptor', 'net'),
    ('Chain', 'okhttp3.Interceptor.Chain', 'net'),
    ('u03', 'okhttp3.Interceptor.Chain', 'net'),
    ('RealInterceptorChain', 'okhttp3.Interceptor.Chain', 'net'),
    ('RealChain', 'okhttp3.Interceptor.Chain', 'net'),
    ('od5', 'okhttp3.Interceptor.Chain', 'net'),
    ('ConnectionSpec', 'okhttp3.ConnectionSpec', 'net'),
    ('ConnectionProfile', 'okhttp3.ConnectionSpec', 'net'),
    ('ConnectionSpecBuilder', 'okhttp3.ConnectionSpec.Builder', 'net'),
    ('HttpCall', 'okhttp3.internal.connection.RealCall', 'net'),
    ('HttpCallExecutor', 'okhttp3.internal.connection.RealCall', 'net'),
    # obfuscated OkHttp names in the Retrofit clients (files importing retrofit2/okhttp3)
    ('ui4', 'okhttp3.OkHttpClient.Builder', 'okfiles'),
    ('sy', 'okhttp3.Authenticator', 'okfiles'),
    ('ph5', 'okhttp3.Request.Builder', 'okfiles'),
    ('us2', 'okhttp3.HttpUrl', 'okfiles'),
    ('ts2', 'okhttp3.HttpUrl.Builder', 'okfiles'),
    ('yh5', 'okhttp3.RequestBody', 'okfiles'),
    ('zj5', 'okhttp3.ResponseBody', 'okfiles'),
    ('ts3', 'okhttp3.MediaType', 'okfiles'),
    ('v33', 'com.google.gson.JsonElement', 'okfiles'),
    # ---- android-async-http 1.4.8 (loopj, on Apache HTTP)
    ('AsyncResponseHandler', 'com.loopj.android.http.TextHttpResponseHandler', 'net'),
    ('TextResponseHandler', 'com.loopj.android.http.TextHttpResponseHandler', 'net'),
    ('StringResponseHandler', 'com.loopj.android.http.TextHttpResponseHandler', 'net'),
    ('RequestCallback', 'com.loopj.android.http.TextHttpResponseHandler', 'net'),
    ('ResponseHandler', 'com.loopj.android.http.TextHttpResponseHandler', 'net'),
    ('FileDownloader', 'com.loopj.android.http.AsyncHttpClient', 'net'),
    ('SyncHttpClient', 'com.loopj.android.http.SyncHttpClient', 'net'),
    ('SyncRequestClient', 'com.loopj.android.http.SyncHttpClient', 'net'),
    # ---- Play Billing 8.0.0 (the purchase flow stays as it is: the stand-in service answers unpaid)
    ('i00', 'com.android.billingclient.api.BillingClient', 'billing'),
    ('h00', 'com.android.billingclient.api.BillingClient.Builder', 'billing'),
    ('k00', 'com.android.billingclient.api.BillingClientStateListener', 'billing'),
    ('o00', 'com.android.billingclient.api.BillingResult', 'billing'),
    ('cb4', 'com.android.billingclient.api.PurchasesUpdatedListener', 'billing'),
    ('vg1', 'com.android.billingclient.api.ConsumeParams.Builder', 'billing'),
    ('e70', 'com.android.billingclient.api.PendingPurchasesParams', 'billing'),
    # ---- Crouton 1.8.5
    ('Crouton', 'de.keyboardsurfer.android.widget.crouton.Crouton', 'net'),
    ('CroutonMessage', 'de.keyboardsurfer.android.widget.crouton.Crouton', 'net'),
    ('CroutonMaker', 'de.keyboardsurfer.android.widget.crouton.Crouton', 'net'),
    ('t91', 'de.keyboardsurfer.android.widget.crouton.Crouton', 'net'),
    # ---- EventBus 3.3.1, TokenAutoComplete 3.0.2, Lottie 6.6.7
    ('Subscribe', 'org.greenrobot.eventbus.Subscribe', 'net'),
    ('EventSubscribe', 'org.greenrobot.eventbus.Subscribe', 'net'),
    ('TokenListener', 'com.tokenautocomplete.TokenCompleteTextView.TokenListener', 'net'),
    ('LottieComposition', 'com.airbnb.lottie.LottieComposition', 'net'),
    ('AnimationComposition', 'com.airbnb.lottie.LottieComposition', 'net'),
    ('LottieCompositionState', 'com.airbnb.lottie.compose.LottieCompositionResult', 'net'),
    ('LottieResult', 'com.airbnb.lottie.compose.LottieCompositionResult', 'net'),
    ('CompositionResult', 'com.airbnb.lottie.compose.LottieCompositionResult', 'net'),
    # ---- Jackson core 2.20.0 as LoganSquare 1.3.7's mappers use it (context: logan)
    ('JsonReader', 'com.fasterxml.jackson.core.JsonParser', 'logan'),
    ('j43', 'com.fasterxml.jackson.core.JsonParser', 'logan'),
    ('JsonParser', 'com.fasterxml.jackson.core.JsonParser', 'logan'),
    ('JsonTokenReader', 'com.fasterxml.jackson.core.JsonParser', 'logan'),
    ('JsonInput', 'com.fasterxml.jackson.core.JsonParser', 'logan'),
    ('TokenReader', 'com.fasterxml.jackson.core.JsonParser', 'logan'),
    ('JsonWriter', 'com.fasterxml.jackson.core.JsonGenerator', 'logan'),
    ('z33', 'com.fasterxml.jackson.core.JsonGenerator', 'logan'),
    ('JsonGenerator', 'com.fasterxml.jackson.core.JsonGenerator', 'logan'),
    ('JsonTokenWriter', 'com.fasterxml.jackson.core.JsonGenerator', 'logan'),
    ('JsonOutput', 'com.fasterxml.jackson.core.JsonGenerator', 'logan'),
    ('TokenWriter', 'com.fasterxml.jackson.core.JsonGenerator', 'logan'),
    # the parser base whose current token the mappers read: calls mended to currentToken()
    ('as4', 'com.fasterxml.jackson.core.base.ParserMinimalBase', 'logan'),
    ('JsonReaderImpl', 'com.fasterxml.jackson.core.base.ParserMinimalBase', 'logan'),
    ('JsonParserImpl', 'com.fasterxml.jackson.core.base.ParserMinimalBase', 'logan'),
    ('ReaderImpl', 'com.fasterxml.jackson.core.base.ParserMinimalBase', 'logan'),
    ('TokenAwareParser', 'com.fasterxml.jackson.core.base.ParserMinimalBase', 'logan'),
    ('TokenParser', 'com.fasterxml.jackson.core.base.ParserMinimalBase', 'logan'),
    ('TokenReaderBase', 'com.fasterxml.jackson.core.base.ParserMinimalBase', 'logan'),
    ('BaseJsonTokenReader', 'com.fasterxml.jackson.core.base.ParserMinimalBase', 'logan'),
    ('JsonInputImpl', 'com.fasterxml.jackson.core.base.ParserMinimalBase', 'logan'),
    # LoganSquare's outlined "field name + start array + iterator": one forwarding class
    ('JsonArrays', 'unnamed.JsonArrays', 'logan'),
    ('JsonWriteHelper', 'unnamed.JsonArrays', 'logan'),
    ('JsonGeneratorHelper', 'unnamed.JsonArrays', 'logan'),
    ('JsonGeneratorHelpers', 'unnamed.JsonArrays', 'logan'),
    ('GeneratorHelper', 'unnamed.JsonArrays', 'logan'),
    ('ArrayWriters', 'unnamed.JsonArrays', 'logan'),
    ('ArrayFieldWriter', 'unnamed.JsonArrays', 'logan'),
    ('ListWriter', 'unnamed.JsonArrays', 'logan'),
    ('JsonWriteSupport', 'unnamed.JsonArrays', 'logan'),
    # ---- appcompat 1.7 menu internals (javap: SubMenuBuilder mParentMenu/mItem, MenuBuilder
    # addInternal(int, int, int, CharSequence), MenuItemImpl mClickListener: the fields the code reads)
    ('MenuModel', 'androidx.appcompat.view.menu.MenuBuilder', '*'),
    ('SubMenuModel', 'androidx.appcompat.view.menu.SubMenuBuilder', '*'),
    ('MenuItemModel', 'androidx.appcompat.view.menu.MenuItemImpl', '*'),
    # cascade's popup (stubs/cascade): new X(context, anchor, gravity[, styler]), its public menu field
    ('PopupMenuBuilder', 'me.saket.cascade.CascadePopupMenu', '*'),
]

# (context, regex, replacement): in-place mends of calls
MEMBERS = [
    # Apollo JsonReader / JsonWriter obfuscated members (o43 / c53)
    ('apollo', r'\bjsonReader\.a0\(', 'jsonReader.selectName('),
    ('apollo', r'\bjsonReader\.e\(\)', 'jsonReader.endArray()'),
    ('apollo', r'\bjsonReader\.i\(\)', 'jsonReader.nextString()'),
    ('apollo', r'\bjsonReader\.n\(\)', 'jsonReader.skipValue()'),
    ('apollo', r'\bjsonWriter\.g0\(', 'jsonWriter.name('),
    ('apollo', r'\bjsonWriter\.g\(\)', 'jsonWriter.beginArray()'),
    ('apollo', r'\bjsonWriter\.e\(\)', 'jsonWriter.endArray()'),
    ('apollo', r'\bjsonWriter\.f0\(\)', 'jsonWriter.nullValue()'),
    # r6 = Adapters (obfuscated): its members by what they hand out
    ('apollo', r'\br6\.[ad]\b', 'r6.anyAdapter'),
    ('apollo', r'\br6\.e\b', 'r6.nullableStringAdapter'),
    ('apollo', r'\br6\.b\(', 'r6.obj('),
    # grab-bag helpers called from the GraphQL code: the Apollo member they stand for
    ('apollo', r'\bo13\.N\(', 'com.apollographql.apollo.api.Assertions.missingField('),
    ('apollo', r'\bIntrinsics\.throwMissingField\(', 'com.apollographql.apollo.api.Assertions.missingField('),
    ('apollo', r'\b(?:ColorResources|bc8)\.(?:P|writeAny)\(', 'unnamed.JsonValues.writeAny('),
    ('apollo', r'\b(?:d88|JsonValues)\.u\(', 'unnamed.JsonValues.readAny('),
    ('apollo', r'\bJsonReader\$Token\b', 'com.apollographql.apollo.api.json.JsonReader.Token'),
    # OkHttp: Request(builder) -> builder.build(); the chain's request/proceed; Credentials.basic
    ('net', r'\bnew\s+(?:Request|HttpRequest|ServerRequest|qh5)\(\s*(\w+)\s*\)', r'\1.build()'),
    ('net', r'(?<![\w.])(?:qh5|Request|HttpRequest)\(\s*(\w+)\s*\)(?=\s*[)\n])', r'\1.build()'),
    ('net', r'\(\(\s*(?:RealInterceptorChain|RealChain|od5)\s*\)\s*(\w+)\s*\)\s*\.(?:_request|request|e)\b(?!\s*\()', r'\1.request()'),
    ('net', r'\(\(\s*(?:RealInterceptorChain|RealChain|od5)\s*\)\s*(\w+)\s*\)\s*\.(?:proceed|b)\(', r'\1.proceed('),
    ('net', r'\bwn2\.[gh]\(', 'okhttp3.Credentials.basic('),
    ('okfiles', r'\bts3\.g\(', 'ts3.parse('),
    ('net', r'(?:\bnew\s+|(?<![\w.]))(?:vi4|HttpClient)\(\s*(\w+)\s*\)', r'\1.build()'),
    ('net', r'\bMediaTypes\.parse\(', 'MediaTypes.parse('),
    # OkHttp builders/requests/chains under R8 letters, by the shape of the call
    ('okfiles', r'\b(builder|client)\.k = (\w+);', r'\1.cookieJar(\2);'),
    ('okfiles', r'\b(builder|client)\.k = (\w+)\n', r'\1.cookieJar(\2)\n'),
    ('okfiles', r'\b(builder|client)\.c\((\w+L?), TimeUnit\.', r'\1.connectTimeout(\2, TimeUnit.'),
    ('okfiles', r'\b(builder|client)\.g\((\w+L?), TimeUnit\.', r'\1.readTimeout(\2, TimeUnit.'),
    ('okfiles', r'\b(builder|client)\.b\((\w+L?), TimeUnit\.', r'\1.writeTimeout(\2, TimeUnit.'),
    ('okfiles', r'\b(builder|client)\.z = an7\.b\("timeout", ([^,]+), (TimeUnit\.\w+)\)', r'\1.writeTimeout(\2, \3)'),
    ('okfiles', r'\b(builder|client)\.i = true', r'\1.followRedirects(true)'),
    ('okfiles', r'\b(builder|client)\.j = true', r'\1.followSslRedirects(true)'),
    ('okfiles', r'\b(builder|client)\.d\((listOf|ft0\.S|Arrays\.asList)\(', r'\1.connectionSpecs(\2('),
    ('okfiles', r'\b(builder|client)\.c\.add\(', r'\1.interceptors().add('),
    ('okfiles', r'\bresponse\.c\.a\(\)', 'response.request().newBuilder()'),
    ('okfiles', r'\b(originalRequest|request|original)\.a\(\)', r'\1.newBuilder()'),
    ('okfiles', r'\b(realChain|chain)\.e\.a\(\)', r'\1.request().newBuilder()'),
    ('okfiles', r'\b(realChain|chain)\.e\b(?!\s*\()', r'\1.request()'),
    ('okfiles', r'\b(realChain|chain)\.b\(', r'\1.proceed('),
    ('okfiles', r'\boriginalRequest\.a;', 'originalRequest.url();'),
    ('okfiles', r'\b(request|original)\.b, \1\.d\)', r'\1.method(), \1.body())'),
    ('okfiles', r'\b(requestBuilder|headerBuilder)\.c\(', r'\1.method('),
    ('okfiles', r'\b(requestBuilder|headerBuilder|builder)\.b\("', r'\1.header("'),
    ('okfiles', r'\b(requestBuilder|headerBuilder)\.b\((?=indexer|name|header)', r'\1.header('),
    ('okfiles', r'\b(requestBuilder|headerBuilder|builder)\.a\((?="|header\.|name\b)', r'\1.addHeader('),
    ('okfiles', r'\b(builder|requestBuilder)\.a = (\w+);', r'\1.url(\2);'),
    ('okfiles', r'\boriginalHttpUrl\.f\(\)\.c\(\)', 'originalHttpUrl.newBuilder().build()'),
    ('okfiles', r'\burlBuilder\.c\(\)', 'urlBuilder.build()'),
    # loopj: constructors that take the port pair, renamed client calls
    ('net', r'\bnew\s+(SyncHttpClient|SyncRequestClient|FileDownloader)\(\s*(true|false)\s*\)', r'new \1(\2, 80, 443)'),
    # Play Billing: builder/params/result members under R8 letters
    ('billing', r'\bh00\((\w+)\)', r'BillingClient.newBuilder(\1)'),
    ('billing', r'\b(\w+)\.c = (\w+)\n', r'\1.setListener(\2)\n'),
    ('billing', r'\b(\w+)\.a_2 = e70\(27\)', r'\1.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())'),
    ('billing', r'\bbuilder\.a\(\)', 'builder.build()'),
    ('billing', r'\bbillingClient\?\.e\(', 'billingClient?.startConnection('),
    ('billing', r'\bbillingResult\.a_2\b', 'billingResult.responseCode'),
    ('billing', r'\bbillingResult\.c\b', 'billingResult.debugMessage'),
    ('billing', r'\bvg1\(1\)', 'ConsumeParams.newBuilder()'),
    ('billing', r'\bconsumeParams\.b = (\w+)', r'consumeParams.setPurchaseToken(\1)'),
    ('billing', r'\bbillingClient\?\.b\(\{', 'billingClient?.consumeAsync(consumeParams.build(), {'),
    ('billing', r'\}, consumeParams\)', '})'),
    ('billing', r'\b(purchase|receipt)\.a\(\)', r'\1.orderId'),
    ('billing', r'\b(purchase|receipt)\.c\(\)', r'\1.purchaseState'),
    ('billing', r'\b(purchase|receipt)\.d\(\)', r'\1.purchaseToken'),
    # Glide: a transition written as RequestOptions.create()/withCrossFade()
    ('glide', r'\bRequestOptions\.(?:create|withCrossFade)\(\)', 'com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()'),
    # Crouton: makeText(...).show() under other names
    ('net', r'\bCroutonMaker\.make\(', 'CroutonMaker.makeText('),
    ('net', r'\bt91\.e\(', 't91.makeText('),
    # LoganSquare: every array-field helper alias -> JsonArrays.writeArrayField
    ('logan', r'\b(?:JsonArrays|JsonWriteHelper|JsonGeneratorHelpers?|GeneratorHelper|ArrayWriters|ArrayFieldWriter|ListWriter|JsonWriteSupport|ComposeStyleHelper|an4)\.(?:writeArrayField|startArrayField|beginArray|writeArrayFieldStart|writeArrayStart|startArray|v)\(', 'unnamed.JsonArrays.writeArrayField('),
    # ((ParserBase) p).t / .currentToken / .token -> p.currentToken()
    ('logan', r'\(\s*\(\s*(?:as4|JsonReaderImpl|JsonParserImpl|ReaderImpl|TokenAwareParser|TokenParser|TokenReaderBase|BaseJsonTokenReader|JsonInputImpl|ParserMinimalBase)\s*\)\s*(\w+)\s*\)\s*\.(?:t|currentToken|token)\b(?!\s*\()', r'\1.currentToken()'),
]


# members called on variables declared with a Jackson parser / generator type (context logan)
PARSER_TYPES = r'(?:j43|JsonReader|JsonParser|JsonTokenReader|JsonInput|TokenReader)'
GEN_TYPES = r'(?:z33|JsonWriter|JsonGenerator|JsonTokenWriter|JsonOutput|TokenWriter)'
PARSER_MEMBERS = {
    'E': 'getValueAsBoolean', 'G': 'getValueAsDouble', 'Q': 'getValueAsInt', 'S': 'getValueAsLong',
    'V': 'getValueAsString', 'e0': 'nextToken', 'h': 'getCurrentName', 'i0': 'skipChildren',
    'currentFieldName': 'getCurrentName', 'fieldName': 'getCurrentName',
    'doubleValue': 'getValueAsDouble', 'nextDouble': 'getValueAsDouble', 'readDouble': 'getValueAsDouble',
    'valueAsDouble': 'getValueAsDouble', 'intValue': 'getValueAsInt', 'nextInt': 'getValueAsInt',
    'readInt': 'getValueAsInt', 'valueAsInt': 'getValueAsInt', 'readLong': 'getValueAsLong',
    'valueAsLong': 'getValueAsLong', 'nextLong': 'getValueAsLong', 'nextBoolean': 'getValueAsBoolean',
    'readBoolean': 'getValueAsBoolean', 'nextString': 'getValueAsString', 'readString': 'getValueAsString',
    'stringValue': 'getValueAsString', 'valueAsString': 'getValueAsString',
}
GEN_MEMBERS = {
    'G': 'writeNumber', 'n0': 'writeString', 'writeInteger': 'writeNumber',
    'h': 'writeBooleanField', 'o0': 'writeStringField', 'x': 'writeFieldName',
    'i0': 'writeStartObject', 't': 'writeEndArray', 'w': 'writeEndObject',
}
GEN_NUMBER_FIELD = {'S', 'V', 'b0', 'writeIntField', 'writeIntegerField', 'writeLongField', 'writeDoubleField'}
GEN_FIELD_SWAP = {'h': 'writeBooleanField', 'o0': 'writeStringField', 'writeStringField': 'writeStringField',
                  'writeBooleanField': 'writeBooleanField', 'writeNumberField': 'writeNumberField'}

def split_args(text, i):
    """text[i] is just after '('; return (args, index after ')')"""
    depth, args, cur, j, q = 0, [], '', i, None
    while j < len(text):
        ch = text[j]
        if q:
            cur += ch
            if ch == '\\':
                cur += text[j + 1]; j += 1
            elif ch == q:
                q = None
        elif ch in '"\'':
            q = ch; cur += ch
        elif ch in '([{':
            depth += 1; cur += ch
        elif ch in ')]}':
            if depth == 0:
                args.append(cur); return args, j + 1
            depth -= 1; cur += ch
        elif ch == ',' and depth == 0:
            args.append(cur); cur = ''
        else:
            cur += ch
        j += 1
    return None, i

def is_str(a):
    return re.match(r'\s*"', a) is not None

def mend_vars(text, var_re, members, fields):
    vars_ = set(re.findall(var_re + r'\s+(\w+)\s*[,)]', text))
    for v in sorted(vars_):
        out, pos = [], 0
        for m in re.finditer(r'(?<![\w.])' + re.escape(v) + r'\.(\w+)\(', text):
            if m.start() < pos:
                continue
            name = m.group(1)
            if name in fields:
                args, end = split_args(text, m.end())
                if args is None or len(args) != 2:
                    continue
                new = fields[name]
                if is_str(args[1]) and not is_str(args[0]):
                    args = [args[1].strip(), args[0].strip()]
                    rep = '%s.%s(%s, %s)' % (v, new, args[0], args[1])
                else:
                    rep = '%s.%s(%s)' % (v, new, ','.join(args))
                out.append(text[pos:m.start()]); out.append(rep); pos = end
            elif name in members:
                out.append(text[pos:m.start()]); out.append('%s.%s(' % (v, members[name])); pos = m.end()
        out.append(text[pos:])
        text = ''.join(out)
    return text

def mapper_throws(text):
    """the real JsonMapper methods throw IOException: the mappers' parse/parseField/serialize do too"""
    def fix(m):
        return m.group(1) + ' throws java.io.IOException ' + '{'
    return re.sub(r'(public\s+[\w<>.$]+\s+(?:parse|parseField|serialize)\s*\([^)]*\))\s*(?:throws\s+[\w.,\s]+?)?\s*\{', fix, text)

def logan_members(text):
    text = mend_vars(text, PARSER_TYPES, PARSER_MEMBERS, {})
    fields = dict(GEN_FIELD_SWAP)
    fields.update({k: 'writeNumberField' for k in GEN_NUMBER_FIELD})
    members = {k: v for k, v in GEN_MEMBERS.items() if k not in fields}
    return mend_vars(text, GEN_TYPES, members, fields)

# grab bags whose calls the MEMBERS mends moved to the real library: their import goes once
# nothing in the code names them any more
CLEANUP_IMPORTS = ['an4', 'ComposeStyleHelper', 'o13', 'bc8', 'd88', 'ColorResources', 'Intrinsics']

def strip_comments(text):
    return re.sub(r'//[^\n]*|/\*[\s\S]*?\*/', '', text)

def cleanup_imports(text):
    for n in CLEANUP_IMPORTS:
        m = re.search(r'^import\s+unnamed\.' + n + r'[ \t]*;?[ \t]*\n', text, re.M)
        if m and not re.search(r'(?<![\w$])' + n + r'(?![\w$])', strip_comments(text[:m.start()] + text[m.end():])):
            text = text[:m.start()] + text[m.end():]
    return text


# ---- material-dialogs 0.9.6.0: MaterialDialog.Builder under other names; its fields are
# protected, so `b.title = x` becomes `b.title(x)`; renamed/obfuscated setters get the real name.
DIALOG_TYPES = r'(?:MaterialDialogBuilder|DialogBuilder|MaterialDialog\.Builder)'
BUTTON_CALLBACK_RHS = re.compile(r'\s*(?:new\s+|object\s*:\s*)(?:PositiveCallback|ButtonCallback|DialogButtonCallback|'
                                 r'MaterialDialogCallback|MaterialDialogPositiveListener|MaterialDialog\.ButtonCallback)\b')
DIALOG_FIELDS = {
    'title': 'title', 'b': 'title', 'negativeText': 'negativeText', 'o': 'negativeText',
    'positiveText': 'positiveText', 'm': 'positiveText', 'neutralText': 'neutralText',
    'callback': 'callback', 'buttonCallback': 'callback', 'inputCallback': 'callback', 'v': 'callback',
    'positiveCallback': 'onPositive', 'onPositiveCallback': 'onPositive', 'onPositiveListener': 'onPositive',
    'positiveClickListener': 'onPositive', 'onPositive': 'onPositive', 'onNegativeCallback': 'onNegative',
    'cancelListener': 'cancelListener', 'dismissListener': 'dismissListener', 'cancelable': 'cancelable',
    'autoDismiss': 'autoDismiss', 'canceledOnTouchOutside': 'canceledOnTouchOutside',
    'titleColor': 'titleColor', 'widgetColor': 'widgetColor', 'positiveColor': 'positiveColor',
}
DIALOG_METHODS = {
    'a': 'content', 'k': 'positiveColorRes', 'j': 'negativeColorRes',
    'setMessage': 'content', 'withMessage': 'content', 'setContent': 'content', 'message': 'content',
    'setItemsCallback': 'itemsCallback', 'setItemSelectionCallback': 'itemsCallback',
    'setProgress': 'progress', 'withProgress': 'progress', 'setCustomView': 'customView',
    'inflateCustomView': 'customView', 'setItems': 'items', 'setListItems': 'items',
    'setPositiveColorRes': 'positiveColorRes', 'setNegativeColorRes': 'negativeColorRes',
    'setPositiveColor': 'positiveColor', 'setNegativeColor': 'negativeColor', 'setTitle': 'title',
    'setItemsColorRes': 'itemsColorRes', 'itemColorRes': 'itemsColorRes', 'setItemColor': 'itemsColor',
    'setIcon': 'icon', 'setDividerColor': 'dividerColor', 'setPositiveButton': 'positiveText',
    'setNegativeButton': 'negativeText',
}

def expr_end(text, i, kotlin):
    """end index of the expression starting at i: ';' (Java) or end of line (Kotlin) at depth 0"""
    depth, q, j = 0, None, i
    while j < len(text):
        ch = text[j]
        if q:
            if ch == '\\':
                j += 1
            elif ch == q:
                q = None
        elif ch in '"\'':
            q = ch
        elif ch in '([{':
            depth += 1
        elif ch in ')]}':
            if depth == 0:
                return j
            depth -= 1
        elif depth == 0 and ((not kotlin and ch == ';') or (kotlin and ch == '\n')):
            return j
        elif ch == '/' and text[j + 1:j + 2] == '/':
            k = text.find('\n', j)
            if depth == 0 and kotlin:
                return j
            j = k if k >= 0 else len(text)
            continue
        j += 1
    return j

def dialog_members(text, kotlin):
    vars_ = set(re.findall(r'\b' + DIALOG_TYPES + r'\s+(\w+)\s*[=,);]', text))
    vars_ |= set(re.findall(r'\b(?:val|var)\s+(\w+)\s*(?::\s*' + DIALOG_TYPES + r')?\s*=\s*' + DIALOG_TYPES + r'\(', text))
    vars_ |= set(re.findall(r'\b(\w+)\s*:\s*' + DIALOG_TYPES + r'\b', text))
    for v in sorted(vars_):
        out, pos = [], 0
        for m in re.finditer(r'(?<![\w.])' + re.escape(v) + r'\.(\w+)(\s*=(?!=)\s*|\()', text):
            if m.start() < pos:
                continue
            name, kind = m.group(1), m.group(2)
            if kind == '(':
                if name in DIALOG_METHODS and not (name == 'm' and text[m.end():m.end() + 1] == ')'):
                    out += [text[pos:m.start()], '%s.%s(' % (v, DIALOG_METHODS[name])]; pos = m.end()
                elif name == 'm' and text[m.end():m.end() + 1] == ')':
                    out += [text[pos:m.start()], '%s.show(' % v]; pos = m.end()
                continue
            if name == 'forceStacking':
                end = expr_end(text, m.end(), kotlin)
                if text[m.end():end].strip() == 'true':
                    out += [text[pos:m.start()], '%s.stackingBehavior(com.afollestad.materialdialogs.StackingBehavior.ALWAYS)' % v]
                    pos = end
                continue
            if name not in DIALOG_FIELDS:
                continue
            end = expr_end(text, m.end(), kotlin)
            rhs = text[m.end():end]
            new = DIALOG_FIELDS[name]
            if new == 'onPositive' and BUTTON_CALLBACK_RHS.match(rhs):
                new = 'callback'
            out += [text[pos:m.start()], '%s.%s(%s)' % (v, new, rhs.rstrip())]
            pos = end
        out.append(text[pos:])
        text = ''.join(out)
    return text


# ---- one-letter classes inside real library packages: (package, letter, real simple name).
# The import/FQN is rewritten; the bare letter only where it stands in a type position.
# static members called on them: (package, letter) -> {member: real member}
OBF_STATICS = {('com.bumptech.glide.integration.compose', 'd'): {'a': 'GlideImage'}}

OBF_CLASSES = [
    ('com.afollestad.materialdialogs', 'd', 'MaterialDialog'),
    ('com.airbnb.lottie.compose', 'e', 'LottieCompositionResult'),
    ('com.bumptech.glide.integration.compose', 'd', 'GlideImageKt'),
]

def obf_classes(text):
    for pkg, short, real in OBF_CLASSES:
        fq = pkg + '.' + short
        if not re.search(re.escape(fq) + r'\b', text):
            continue
        imp = re.search(r'^import\s+' + re.escape(fq) + r'[ \t]*;?[ \t]*\n', text, re.M)
        text = sub_code(re.escape(fq) + r'(?![\w$])', pkg + '.' + real, text)
        if imp:
            semi = ';' if imp.group(0).rstrip().endswith(';') else ''
            new_imp = 'import %s.%s%s' % (pkg, real, semi)
            if re.search(r'^' + re.escape(new_imp.rstrip(';')) + r'[ \t]*;?[ \t]*$', text, re.M):
                text = text.replace('import %s.%s%s\n' % (pkg, real, semi), '', 1) if text.count(new_imp) > 1 else text
            b = r'(?<![\w.$])' + short + r'(?![\w$])'
            text = sub_code(b + r'(?=\s+[A-Za-z_]\w*\s*[,)=;:])', real, text)   # declarations
            text = sub_code(r'\(\s*' + short + r'\s*\)', '(' + real + ')', text)        # casts
            text = sub_code(r'(?<=[<,]\s)' + short + r'(?=\s*[>,])|(?<=<)' + short + r'(?=\s*[>,])', real, text)
            text = sub_code(r'(?<=instanceof )' + short + r'\b', real, text)
            text = sub_code(r'(?<=:\s)' + short + r'(?=[\s?,)=])', real, text)             # Kotlin x: d
            for mem, rmem in OBF_STATICS.get((pkg, short), {}).items():
                text = sub_code(r'(?<![\w.$])' + short + r'\.' + mem + r'\(', real + '.' + rmem + '(', text)
        for mem, rmem in OBF_STATICS.get((pkg, short), {}).items():
            text = sub_code(re.escape(pkg + '.' + real) + r'\.' + mem + r'\(', pkg + '.' + real + '.' + rmem + '(', text)
    return dedup_imports(text)

def dedup_imports(text):
    seen, out = set(), []
    for line in text.split('\n'):
        k = line.strip().rstrip(';') if line.startswith('import ') else None
        if k and k in seen:
            continue
        if k:
            seen.add(k)
        out.append(line)
    return '\n'.join(out)


# ---- Glide 4.16.0: com.bumptech.glide.a is Glide; the chains called on it use R8's letters
GLIDE_START = re.compile(r'(?:com\.bumptech\.glide\.|(?<![\w.]))a\.(?:e|b)\(|\bGlide\.with\(|\(\s*(?:ai5|ImageLoadRequest|GlideRequest)\s*\)')
DISK = {'a': 'ALL', 'b': 'NONE', 'c': 'DATA', 'd': 'RESOURCE', 'e': 'AUTOMATIC'}

def glide_chains(text):
    if not re.search(r'^import\s+com\.bumptech\.glide\.a\s*;', text, re.M) and 'com.bumptech.glide.a.' not in text \
            and 'Glide.with(' not in text:
        return text
    out, pos = [], 0
    for m in GLIDE_START.finditer(text):
        if m.start() < pos:
            continue
        if not m.group(0).startswith(('com.bumptech', 'Glide', '(')) and \
                not re.search(r'^import\s+com\.bumptech\.glide\.a\s*;', text, re.M):
            continue
        start = max(text.rfind(c, pos, m.start()) for c in ';{}') + 1
        start = max(start, pos)
        end = expr_end(text, start, False)
        st = text[start:end]
        # Glide.with(ctx): a.e(ctx), a.b(ctx).b|c(ctx)
        st = re.sub(r'(?:com\.bumptech\.glide\.|(?<![\w.]))a\.b\(([^()]*)\)\.[bc]\(\1\)', r'Glide.with(\1)', st)
        st = re.sub(r'(?:com\.bumptech\.glide\.|(?<![\w.]))a\.e\(', 'Glide.with(', st)
        for w in list(re.finditer(r'\bGlide\.with\(', st))[::-1]:
            args, e2 = split_args(st, w.end())
            if args is not None:
                st = st[:e2] + re.sub(r'^(\s*)\.(?:n|o)\(', r'\1.load(', st[e2:], count=1)
        st = re.sub(r'\.[no]\((?=R\.drawable\.)', '.placeholder(', st)
        st = re.sub(r'\.p\((?=new ColorDrawable|R\.)', '.placeholder(', st)
        st = re.sub(r'\.f\((?=to1\.|DiskCacheStrategy\.)', '.diskCacheStrategy(', st)
        st = re.sub(r'\.K\(', '.transition(', st)
        st = re.sub(r'\.H\(', '.into(', st)
        out += [text[pos:start], st]
        pos = end
    out.append(text[pos:])
    text = ''.join(out)
    text = sub_code(r'\bto1\.([a-e])\b', lambda m: 'to1.' + DISK[m.group(1)], text)
    text = sub_code(r'\btu1\.b\(\)', 'tu1.withCrossFade()', text)
    text = sub_code(r'\b(ImageTransitionOptions|ImageTransitions)\.(?:create|crossFade|defaultTransition|defaultOptions)\(\)', r'\1.withCrossFade()', text)
    if re.search(r'\bGlide\.with\(', text) and not re.search(r'^import\s+com\.bumptech\.glide\.Glide\b', text, re.M):
        text = re.sub(r'^import\s+com\.bumptech\.glide\.a\s*;[ \t]*$', 'import com.bumptech.glide.Glide;', text, count=1, flags=re.M)
        if not re.search(r'^import\s+com\.bumptech\.glide\.Glide\b', text, re.M):
            text = sub_code(r'(?<![\w.])Glide\.with\(', 'com.bumptech.glide.Glide.with(', text)
    else:
        text = re.sub(r'^import\s+com\.bumptech\.glide\.a\s*;[ \t]*\n', '', text, flags=re.M) \
            if not re.search(r'(?<![\w.])a\.', strip_comments(text)) else text
    return text


# loopj AsyncHttpClient variables: renamed members
LOOPJ_TYPES = r'(?:FileDownloader|SyncHttpClient|SyncRequestClient|AsyncHttpClient)'
LOOPJ_MEMBERS = {'setRetries': 'setMaxRetriesAndTimeout', 'postEntity': 'post', 'putEntity': 'put',
                 'deleteEntity': 'delete', 'download': 'get', 'o': 'setTimeout'}

def loopj_members(text):
    vars_ = set(re.findall(r'\b' + LOOPJ_TYPES + r'\s+(\w+)\s*[=;,)]', text))
    for v in vars_:
        for k, n in LOOPJ_MEMBERS.items():
            text = sub_code(r'(?<![\w.])' + re.escape(v) + r'\.' + k + r'\(', v + '.' + n + '(', text)
        text = sub_code(r'(?<![\w.])' + re.escape(v) + r'\.(?:headers|clientHeaderMap)\.clear\(\)', v + '.removeAllHeaders()', text)
    return text


# ---- clans fab 1.6.4 FloatingActionMenu and stateful-layout 1.2.1 StatefulLayout: R8 letters
FAB_MEMBERS = [(r'\.v\.h\(\)', '.isMenuButtonHidden()'), (r'\.a\(', '.close('), (r'\.d\(', '.open('),
               (r'\.b\(', '.hideMenuButton('), (r'\.e\(\)', '.showMenuButton(true)'),
               (r'\.A\b(?!\s*\()', '.isOpened()')]
STATEFUL_MEMBERS = [(r'\.a\(\)', '.showLoading()'), (r'\.d\(\)', '.showContent()'), (r'\.c\(', '.showError(')]

def typed_names(text, cls):
    n = set(re.findall(r'\b' + cls + r'\s*\??\s+(\w+)\s*[=;,)]', text))
    n |= set(re.findall(r'\b(\w+)\s*:\s*' + cls + r'\b', text))
    return n - {'rootView', 'root', 'view', 'it', 'this'}

def view_lib_members(text):
    for cls, members in (('FloatingActionMenu', FAB_MEMBERS), ('StatefulLayout', STATEFUL_MEMBERS)):
        if cls not in text:
            continue
        names = typed_names(text, cls) | GLOBAL_TYPED.get(cls, set())
        for v in sorted(names):
            for pat, rep in members:
                text = sub_code(r'(?<![\w$])' + re.escape(v) + pat, v + rep, text)
    return text

GLOBAL_TYPED = {}

def collect_typed(files_text):
    for cls in ('FloatingActionMenu', 'StatefulLayout'):
        names = set()
        for t in files_text:
            if cls in t:
                names |= typed_names(t, cls)
        GLOBAL_TYPED[cls] = names - {'menu', 'list', 'layout'}


def crouton_show(text):
    """t91.e(...).f() -> Crouton.makeText(...).show()"""
    out, pos = [], 0
    for m in re.finditer(r'\bt91\.makeText\(', text):
        if m.start() < pos:
            continue
        args, end = split_args(text, m.end())
        if args is None:
            continue
        tail = re.match(r'\s*\.f\(\)', text[end:])
        if tail:
            out += [text[pos:end], '.show()']
            pos = end + tail.end()
    out.append(text[pos:])
    return ''.join(out)


def implements_single_button(text):
    """an alias of MaterialDialog.ButtonCallback (an abstract class) in an implements clause stands
    for the interface MaterialDialog.SingleButtonCallback"""
    def fix(m):
        return re.sub(r'(?<![\w.$])(?:DialogButtonCallback|PositiveCallback|MaterialDialogCallback|ButtonCallback)(?![\w$])',
                      'com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback', m.group(0))
    return re.sub(r'\bimplements\s[^{;]*\{', fix, text)


def okhttp_assign(text, kotlin):
    """OkHttpClient.Builder field h (authenticator) assigned: builder.h = X -> builder.authenticator(X)"""
    out, pos = [], 0
    for m in re.finditer(r'\b(builder|client)\.h = ', text):
        if m.start() < pos:
            continue
        end = expr_end(text, m.end(), kotlin)
        out += [text[pos:m.start()], '%s.authenticator(%s)' % (m.group(1), text[m.end():end].rstrip())]
        pos = end
    out.append(text[pos:])
    return ''.join(out)

# ---------------------------------------------------------------- helpers
def load_skip():
    skip = set()
    skip |= set(leftout.read(os.path.join(ROOT, 'README.md')))   # left-out files keep their first-commit text
    parts = os.path.join(ROOT, '../shared/plan/parts.tsv')
    if os.path.exists(parts):
        for l in open(parts):
            f = l.rstrip('\n').split('\t')
            if len(f) > 1 and f[0] == 'library-internals':
                skip.add(f[1])
    return skip

IMPORT_RE = re.compile(r'^import\s+([\w.]+)(\s*;)?[ \t]*$', re.M)
STR_RE = re.compile(r'"(?:\\.|[^"\\\n])*"')

def split_code(text):
    """yield (is_code, chunk) so that string literals are left alone"""
    pos = 0
    for m in STR_RE.finditer(text):
        yield True, text[pos:m.start()]
        yield False, m.group(0)
        pos = m.end()
    yield True, text[pos:]

def sub_code(pattern, repl, text):
    return ''.join(re.sub(pattern, repl, c) if code else c for code, c in split_code(text))

def pkg_of(text):
    m = re.search(r'^package\s+([\w.]+)', text, re.M)
    return m.group(1) if m else ''

def declared_simple_names(text, rel):
    names = set(re.findall(r'\b(?:class|interface|object|enum)\s+([A-Za-z_]\w*)', text))
    for m in IMPORT_RE.finditer(text):
        names.add(m.group(1).split('.')[-1])
    return names

def same_package_has(rel, simple):
    d = os.path.dirname(os.path.join(SRC, rel))
    return os.path.exists(os.path.join(d, simple + '.java')) or os.path.exists(os.path.join(d, simple + '.kt'))

def rewrite_type(rel, text, alias, target):
    is_kt = rel.endswith('.kt')
    in_unnamed = pkg_of(text) == 'unnamed'
    bare_re = r'(?<![.\w$])' + re.escape(alias) + r'(?![\w$])'
    imp = re.search(r'^import\s+unnamed\.' + re.escape(alias) + r'[ \t]*;?[ \t]*\n', text, re.M)
    fq_used = re.search(r'\bunnamed\.' + re.escape(alias) + r'\b', text)
    if not (imp or fq_used or (in_unnamed and re.search(bare_re, text))):
        return text
    if target.startswith('unnamed.'):
        imp_name, use = target, target.split('.')[-1]
    else:
        parts = target.split('.')
        i = next(k for k, p in enumerate(parts) if p[:1].isupper())
        imp_name, use = '.'.join(parts[:i + 1]), '.'.join(parts[i:])
    head = use.split('.')[0]
    at = None
    if imp:
        at = imp.start()
        text = text[:imp.start()] + text[imp.end():]
    already = re.search(r'^import\s+' + re.escape(imp_name) + r'[ \t]*;?[ \t]*$', text, re.M)
    no_import = target.startswith('unnamed.') and in_unnamed
    clash = False
    if not already and not no_import:
        clash = head in declared_simple_names(text, rel) or (
            same_package_has(rel, head) and imp_name.rsplit('.', 1)[0] != pkg_of(text))
    ref = target if clash else use
    text = sub_code(r'\bunnamed\.' + re.escape(alias) + r'\b', ref, text)
    if imp or in_unnamed:
        text = sub_code(bare_re, ref, text)
    if not clash and not already and not no_import:
        line = 'import ' + imp_name + ('' if is_kt else ';') + '\n'
        if at is None:
            last = list(re.finditer(r'^import\s+[\w.]+[ \t]*;?[ \t]*\n', text, re.M))
            if last:
                at = last[-1].end()
            else:
                p = re.search(r'^package\s+[\w.]+[ \t]*;?[ \t]*\n', text, re.M)
                at = p.end() if p else 0
                line = '\n' + line
        text = text[:at] + line + text[at:]
    return text

def main():
    skip = load_skip()
    changed = 0
    texts = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.java', '.kt')) and not d.endswith('/unnamed'):
                texts.append(open(os.path.join(d, f), encoding='utf-8', errors='replace').read())
    collect_typed(texts)
    for d, _, fs in os.walk(SRC):
        for f in sorted(fs):
            if not f.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel in skip:
                continue
            path = os.path.join(SRC, rel)
            text = orig = open(path, encoding='utf-8').read()
            if '(names sweep 3)' in text[:300]:
                continue  # this sweep's own forwarding classes
            ctxs = {k for k, fn in CTX.items() if fn(rel, text)}
            for ctx, pat, rep in MEMBERS:
                if ctx in ctxs:
                    # a pattern that spells a quote must see the string literal too
                    text = re.sub(pat, rep, text) if '"' in pat else sub_code(pat, rep, text)
            if 'okfiles' in ctxs:
                text = okhttp_assign(text, rel.endswith('.kt'))
            if 'logan' in ctxs:
                text = logan_members(text)
                if rel.endswith('$$JsonObjectMapper.java'):
                    text = mapper_throws(text)
            if re.search(r'\b(?:MaterialDialogBuilder|DialogBuilder)\b', text) and \
                    re.search(r'^import\s+(?:unnamed\.(?:MaterialDialogBuilder|DialogBuilder)|com\.afollestad)', text, re.M):
                text = dialog_members(text, rel.endswith('.kt'))
            text = obf_classes(text)
            if rel.endswith('.java'):
                text = implements_single_button(text)
            if 'net' in ctxs:
                text = crouton_show(text)
                text = loopj_members(text)
                text = view_lib_members(text)
            if rel.endswith('.java'):
                text = glide_chains(text)
            for _ in range(2):   # a first pass can bring in the words a context looks for
                ctxs = {k for k, fn in CTX.items() if fn(rel, text)}
                for alias, target, ctx in TYPES:
                    if ctx in ctxs and rel != 'unnamed/%s.java' % alias and rel != 'unnamed/%s.kt' % alias:
                        text = rewrite_type(rel, text, alias, target)
            if ctxs & {'apollo', 'logan'}:
                text = cleanup_imports(text)
            if text != orig:
                changed += 1
                if not DRY:
                    open(path, 'w', encoding='utf-8').write(text)
                else:
                    print('would change', rel)
    print('sweep3: %d files changed' % changed)

if __name__ == '__main__':
    main()
