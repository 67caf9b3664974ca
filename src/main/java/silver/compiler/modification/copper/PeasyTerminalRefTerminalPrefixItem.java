/*
 * Represents a terminal prefix item whose only child is an easy-terminal reference, and rewrites
 * itself by forwarding to a qualified-name prefix item. The child is stored lazily and forced on
 * first access through the generic child accessors. The static tables of attribute equations are
 * shared by all instances. The static block must allocate the child's inherited-attribute array
 * before initProductionAttributeDefinitions writes the env equation into it. The nested Prodleton
 * rebuilds nodes from reflected ASTs and raw child arrays, while Factory builds them from an
 * origin context.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;

import silver.compiler.definition.core.PqName;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Phead;

public final class PeasyTerminalRefTerminalPrefixItem extends NTerminalPrefixItem {
	public static final int i_t = 0;
	public static final String[] childNames = { "t" };
	public static final String[] childTypes = { "silver:compiler:extension:easyterminal:EasyTerminalRef" };
	/**
	 * Every per-local table below is sized by this count, so the local accessors stay in range
	 * only for keys below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_easyTerminalRefTerminalPrefixItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one outer slot for the single child; the inner array is allocated in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or the already demanded EasyTerminalRef node; getChild_t
	 * overwrites it with the forced value.
	 */
	private Object child_t;
	static {
		// Sized to the number of inherited attributes on EasyTerminalRef, so equations can be
		// stored by that nonterminal's attribute indices.
		childInheritedAttributes[0] = new Lazy[silver.compiler.extension.easyterminal.NEasyTerminalRef.num_inh_attrs];
	}
	/**
	 * All other constructors delegate here, with a null origin and/or isUniqueInvocation false as
	 * defaults.
	 */
	public PeasyTerminalRefTerminalPrefixItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object t) {
		super(origin, isUniqueInvocation);
		this.child_t = t;
	}
	public PeasyTerminalRefTerminalPrefixItem(final NOriginInfo origin, final Object t) {
		this(origin, false, t);
	}
	public PeasyTerminalRefTerminalPrefixItem(final boolean isUniqueInvocation, final Object t) {
		this(null, isUniqueInvocation, t);
	}
	public PeasyTerminalRefTerminalPrefixItem(final Object t) {
		this(null, t);
	}
	public final silver.compiler.extension.easyterminal.NEasyTerminalRef getChild_t() {
		// Forces the stored value and caches the result, so later calls skip re-evaluation and
		// getChildLazy afterwards returns the forced node.
		silver.compiler.extension.easyterminal.NEasyTerminalRef result = (silver.compiler.extension.easyterminal.NEasyTerminalRef) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		// Index 0 is the only child, and it is decorable; any other index reports false.
		switch (index) {
		case 0: 
			return true;
		default: 
			return false;
		}
	}
	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case 0: 
			// Unlike getChildLazy, this forces the child.
			return this.getChild_t();
		default: 
			return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0: 
			// Returns the stored value as is, which may still be an unevaluated thunk.
			return this.child_t;
		default: 
			return null;
		}
	}
	@Override
	public final Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default: 
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the context's undecorated child 0, keeping this node's origin;
		// the two-argument constructor sets isUniqueInvocation to false.
		return new silver.compiler.modification.copper.PeasyTerminalRefTerminalPrefixItem(this.origin, context.childUndecoratedLazy(0));
	}
	
	@Override
	public final boolean hasForward() {
		return true;
	}

	// Forwards to a qName prefix item built from the full name of the referenced terminal's first declaration.
	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		// Takes the head of the child's dcls list, decorates it in this context, and reads its
		// fullName. It wraps that in PqName and then in PqNameTerminalPrefixItem, all inside
		// thunks so nothing is evaluated until demanded. duplicateForForwarding records the
		// current node as the redex and attaches the source location label.
		common.Node tmpnameforwardTree = (common.Node) new PqNameTerminalPrefixItem(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
			@Override
			public final Object eval() {
				return PqName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((common.Decorable) common.Util.uncheckedCast(Phead.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.easyterminal.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef)))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
					}
				}));
			}
		})).duplicateForForwarding(context.getNode(), "Prefix.sv:146:14".intern());
		return tmpnameforwardTree;
	}
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public final String getName() {
		return "silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem".intern();
	}
	@Override
	public final silver.compiler.modification.copper.NTerminalPrefixItem duplicate(final common.Node redex, final common.ConsCell notes) {
		final Object o;
		// When a redex is given, the copy's origin records both this node and the redex; otherwise
		// it records only this node.
		if (redex != null) {
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
 else {
			o = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The child is copied recursively with a null redex, so only the top-level copy records
		// the redex; the child is forced first.
		return new silver.compiler.modification.copper.PeasyTerminalRefTerminalPrefixItem((silver.core.NOriginInfo) o, this.isUnique, this.getChild_t().duplicate(null, notes));
	}
	@Override
	public final silver.compiler.modification.copper.NTerminalPrefixItem updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Reuses the stored child without forcing it; only the origin info changes.
		return new silver.compiler.modification.copper.PeasyTerminalRefTerminalPrefixItem(oi, this.isUnique, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem");
	}
	
	@Override
	public final common.RTTIManager.Prodleton<PeasyTerminalRefTerminalPrefixItem> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PeasyTerminalRefTerminalPrefixItem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PeasyTerminalRefTerminalPrefixItem> {
		@Override
		public final PeasyTerminalRefTerminalPrefixItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem");
			// Checks run in order: result type, then child count (exactly 1), then annotation
			// names (must be none). Each failure throws SilverError before any child is reified.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			Object c_t = null;
			try {
				 // A reify failure in the child is rethrown with the production name, the child
				 // name "t", child count 1 and child index 0 for tracing.
				 c_t =  common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef"), childASTs[0]);
			} catch (common.exceptions.SilverException sx) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem", "t".intern(), 1, 0, sx);
			}
 
			return new silver.compiler.modification.copper.PeasyTerminalRefTerminalPrefixItem(new silver.core.PoriginOriginInfo(origAST, (Boolean)(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
		}
		@Override
		public final PeasyTerminalRefTerminalPrefixItem constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read; annos is ignored because the production takes no
			// annotations.
			int c = 0;
			final Object c_t = children[c];
			++c;
			c = 0;
			return new silver.compiler.modification.copper.PeasyTerminalRefTerminalPrefixItem(c_t);
			
		}
		@Override
		public final String getName() {
			return "silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem".intern();
		}
		@Override
		public final RTTIManager.Nonterminalton<NTerminalPrefixItem> getNonterminalton() {
			return NTerminalPrefixItem.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:modification:copper:TerminalPrefixItem ::= silver:compiler:extension:easyterminal:EasyTerminalRef)";
		}
		@Override
		public final int getChildCount() {
			return 1;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final NodeFactory<NTerminalPrefixItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NTerminalPrefixItem> {
		public Factory() { super(); }
		@Override
		public final NTerminalPrefixItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Gives a fresh construction origin and isUniqueInvocation false; only children[0] is
			// used.
			return new PeasyTerminalRefTerminalPrefixItem(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		/**
		 * Describes a one-argument function from EasyTerminalRef to TerminalPrefixItem.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef")), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem")); }

		@Override
		public final String toString() { return "silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem"; }
	}
	static void initProductionAttributeDefinitions() {
		// The child's env equation copies this node's own inherited env unchanged. It relies on
		// the static block having allocated childInheritedAttributes[0].
		childInheritedAttributes[0][silver.compiler.extension.easyterminal.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.modification.copper.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TerminalPrefixItem);
			}
		
		public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv".intern()), Integer.valueOf(145), Integer.valueOf(2), Integer.valueOf(145), Integer.valueOf(16), Integer.valueOf(5436), Integer.valueOf(5450));
		}
	};
		
	}
}
