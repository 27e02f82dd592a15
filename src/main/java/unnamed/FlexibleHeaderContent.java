/*
 * Composable body that lays out a full-size box aligned top-center, holding a full-width column
 * with an optional clickable header box followed by the content lambda. Every layout node runs the
 * same steps in order: materialize its modifier, start the node, create or reuse it, set the
 * measure policy, local map, key hash and modifier, and later close it with endGroup(true). The
 * column's sizing depends on contentState, and its callback and the header click handler live in
 * remembered slots.
 */
package unnamed;

public final class FlexibleHeaderContent implements Function2 {
   public final ContentState contentState;
   public final float size;
   public final com.skydoves.flexible.core.a flexibleConfig;
   public final DelegatedState viewModel;
   public final androidx.compose.runtime.internal.a header;
   public final ZeroArgFunction menuItems;
   public final CoroutineScope2 state;
   public final androidx.compose.runtime.internal.a content;

   public FlexibleHeaderContent(ContentState contentState, float size, com.skydoves.flexible.core.a flexibleConfig, DelegatedState viewModel, androidx.compose.runtime.internal.a header, ZeroArgFunction menuItems, CoroutineScope2 state, androidx.compose.runtime.internal.a content) {
      this.contentState = contentState;
      this.size = size;
      this.flexibleConfig = flexibleConfig;
      this.viewModel = viewModel;
      this.header = header;
      this.menuItems = menuItems;
      this.state = state;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, (Integer)changed);
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      ComposerCore core = (ComposerCore)composer;
      // Passes the low bit of changed and whether its two low bits differ from 2: changed 2 gives
      // 0 and false, and changed 0 gives 0 and true. When shouldExecute returns false,
      // skipToGroupEnd keeps the earlier output.
      if (core.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier fillSize = SizeModifiers.fillMaxSize(companion, 1.0F);
         LayoutPolicy boxPolicy = BoxLayout.measurePolicy(TaggedValue.TOP_CENTER, false);
         int keyHash = Long.hashCode(core.uniqueId);
         ComposeRef composeRef = core.composeRef();
         Modifier boxModifier = ComposeNodeHelper.materialize(core, fillSize);
         core.startNode();
         boolean inserting = core.inserting;
         NodeFactory factory = androidx.compose.ui.node.b.g0;
         // Inserting means the node has no earlier instance, so it is created from the factory.
         // Otherwise the existing node is reused and only its setters run.
         if (inserting) {
            core.createNode(factory);
         } else {
            core.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
         ComposeSetters.set(core, setMeasurePolicy, boxPolicy);
         NodeSetter setLocalMap = NodeSetters.setLocalMap;
         ComposeSetters.set(core, setLocalMap, composeRef);
         NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
         // The key hash is written only on insertion or when the remembered copy differs, so
         // recompositions with an unchanged uniqueId skip the apply.
         if (core.inserting || !Intrinsics.areEqual(core.rememberedValue(), keyHash)) {
            core.updateRememberedValue(keyHash);
            core.apply(keyHash, setKeyHash);
         }

         NodeSetter setModifier = NodeSetters.setModifier;
         ComposeSetters.set(core, setModifier, boxModifier);
         Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
         Modifier sizeModifier;
         // When expanded, the column is sized by a layout lambda carrying size truncated to int,
         // so 120.7 becomes 120. When collapsed, it uses another layout lambda that carries no
         // size.
         if (this.contentState.isExpanded()) {
            int width = (int)this.size;
            sizeModifier = BatteryIconCache.layoutWith(companion, new FixedWidthLambda(width, (byte)1));
         } else {
            sizeModifier = BatteryIconCache.layoutWith(companion, new ZeroSizeLambda((byte)13));
         }

         Modifier sizedModifier = fillWidth.then(sizeModifier);
         Object remembered = core.rememberedValue();
         EmptyMarker empty = ComposerEmpty.EMPTY;
         // The EMPTY marker means the slot was never filled, so the dispatcher around viewModel is
         // built on the first composition and reused afterwards, even if viewModel later differs.
         if (remembered == empty) {
            remembered = new StateUpdateDispatcher(this.viewModel, (byte)5);
            core.updateRememberedValue(remembered);
         }

         Modifier callbackModifier = DrawHelper.withCallback(sizedModifier, (Function1)remembered);
         com.skydoves.flexible.core.a config = this.flexibleConfig;
         // When the c flag of config is set, a layer modifier is appended. Otherwise the bare
         // companion leaves the chain as it was.
         Modifier columnModifier = callbackModifier.then(config.c ? ComposeNodeHelper.applyLayer(companion, new MutexUnlockRunnable(config, (byte)21)) : companion);
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, TaggedValue.VERTICAL_TOP, core, 0);
         int columnKeyHash = Long.hashCode(core.uniqueId);
         ComposeRef columnRef = core.composeRef();
         Modifier columnMaterialized = ComposeNodeHelper.materialize(core, columnModifier);
         core.startNode();
         if (core.inserting) {
            core.createNode(factory);
         } else {
            core.useNode();
         }

         ComposeSetters.set(core, setMeasurePolicy, columnPolicy);
         ComposeSetters.set(core, setLocalMap, columnRef);
         if (core.inserting || !Intrinsics.areEqual(core.rememberedValue(), columnKeyHash)) {
            core.updateRememberedValue(columnKeyHash);
            core.apply(columnKeyHash, setKeyHash);
         }

         ComposeSetters.set(core, setModifier, columnMaterialized);
         androidx.compose.runtime.internal.a header = this.header;
         LayoutDefaults scope = LayoutDefaults.INSTANCE;
         if (header != null) {
            // The two branches use distinct replace-group keys, so the composer can tell them
            // apart when header switches between null and non-null. The else branch opens and
            // closes an empty group so both paths keep the group structure balanced.
            core.startReplaceGroup(-1440087355);
            Modifier aligned = scope.align(companion, TaggedValue.VERTICAL_CENTER);
            boolean changedConfig = core.changed(config);
            ZeroArgFunction menuItems = this.menuItems;
            boolean changedMenu = changedConfig | core.changed(menuItems);
            CoroutineScope2 state = this.state;
            // Non-short-circuit ORs make every changed check run and record its value, even when
            // an earlier check already reported a change.
            boolean invalid = changedMenu | core.changedInstance(state);
            Object dispatch = core.rememberedValue();
            if (invalid || dispatch == empty) {
               dispatch = new DispatchLambda3(config, menuItems, false, state, (byte)25);
               core.updateRememberedValue(dispatch);
            }

            Modifier clickable = ClickableHelper.clickable(aligned, true, (Function1)dispatch);
            LayoutPolicy headerPolicy = BoxLayout.measurePolicy(TaggedValue.TOP_START, false);
            int headerKeyHash = Long.hashCode(core.uniqueId);
            ComposeRef headerRef = core.composeRef();
            Modifier headerModifier = ComposeNodeHelper.materialize(core, clickable);
            core.startNode();
            if (core.inserting) {
               core.createNode(factory);
            } else {
               core.useNode();
            }

            ComposeSetters.set(core, setMeasurePolicy, headerPolicy);
            ComposeSetters.set(core, setLocalMap, headerRef);
            if (core.inserting || !Intrinsics.areEqual(core.rememberedValue(), headerKeyHash)) {
               core.updateRememberedValue(headerKeyHash);
               core.apply(headerKeyHash, setKeyHash);
            }

            ComposeSetters.set(core, setModifier, headerModifier);
            header.invoke(core, 0);

            // Closes the header node first and then its replace group, the reverse of the order
            // they were opened.
            core.endGroup(true);
            core.endGroup(false);
         } else {
            core.startReplaceGroup(-1437434034);
            core.endGroup(false);
         }

         this.content.invoke(scope, core, 6);

         // These two calls close the column node and then the outer box node.
         core.endGroup(true);
         core.endGroup(true);
      } else {
         core.skipToGroupEnd();
      }

   }
}
