/*
 * Defines an interface-item node that carries three lists of reference locations, pairing each
 * `Location` with a value, type or attribute declaration. The node exposes these lists through
 * three collection attributes (`valueRefLocs`, `typeRefLocs`, `attributeRefLocs`). The base of
 * each is set to the matching child taken as-is, and `isEqual` is fixed to `true`. The static
 * tables are shared by every instance and filled once by `initProductionAttributeDefinitions`.
 * `Prodleton` rebuilds a node from an AST, checking type, child count and annotations before
 * reifying each list against its element type. `Factory` and `constructDirect` build nodes
 * straight from a positional `children` array.
 */
package silver.compiler.langserver;

import common.AppTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PrefLocInterfaceItem extends NInterfaceItem {
	/**
	 * This order (values, types, attrs) matches indices 0–2 used by the child switches, `reify`,
	 * `constructDirect` and the factory.
	 */
	public static final String[] childNames = {"values", "types", "attrs"};
	public static final String[] childTypes = {null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_langserver_refLocInterfaceItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by attribute ids from `Init` classes and filled in
	 * `initProductionAttributeDefinitions`; `getSynthesized` reads entries straight from it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Present for the interface, but this production never forwards, as `hasForward` reports.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final int i_values = 0;
	public static final int i_types = 1;
	public static final int i_attrs = 2;
	
	// Child declarations
	private Object values;
	private Object types;
	private Object attrs;
	
	/**
	 * Only `isUnique` reaches the superclass; the three children are kept unforced until first
	 * read.
	 */
	public PrefLocInterfaceItem(final NOriginInfo origin, final boolean isUnique, final Object tmp_values, final Object tmp_types, final Object tmp_attrs) {
		super(isUnique);
		this.values = tmp_values;
		this.types = tmp_types;
		this.attrs = tmp_attrs;
	}
	/**
	 * Defaults `isUnique` to `false`.
	 */
	public PrefLocInterfaceItem(final NOriginInfo origin, final Object tmp_values, final Object tmp_types, final Object tmp_attrs) {
		this(origin, false, tmp_values, tmp_types, tmp_attrs);
	}
	/**
	 * Defaults `origin` to `null`.
	 */
	public PrefLocInterfaceItem(final boolean isUnique, final Object tmp_values, final Object tmp_types, final Object tmp_attrs) {
		this(null, isUnique, tmp_values, tmp_types, tmp_attrs);
	}
	/**
	 * Chains through the other constructors, so this form gives `origin` `null` and `isUnique`
	 * `false`.
	 */
	public PrefLocInterfaceItem(final Object tmp_values, final Object tmp_types, final Object tmp_attrs) {
		this(null, tmp_values, tmp_types, tmp_attrs);
	}
	
	// Access to children
	public final ConsCell getChild_values() { return (ConsCell) (values = Util.demand(values)); }
	/**
	 * As with `values`, `Util.demand` forces the thunk once and writes the result back, so later
	 * reads skip the forcing; the cast assumes the forced value is a `ConsCell` list.
	 */
	public final ConsCell getChild_types() { return (ConsCell) (types = Util.demand(types)); }
	public final ConsCell getChild_attrs() { return (ConsCell) (attrs = Util.demand(attrs)); }
	
	
	/**
	 * The asserts require a non-unique node and an empty annotation array. A `null` array returns
	 * this node unchanged.
	 */
	public final PrefLocInterfaceItem updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			// The copy reuses the raw child fields, which may still be unforced thunks, and goes
			// through the three-argument constructor, so it is non-unique with a `null` origin.
			final PrefLocInterfaceItem result = new PrefLocInterfaceItem(this.values, this.types, this.attrs);
			return result;
		}
		
	}
	
	
	
	public String getNameOfChild(int i) {
		switch(i) {
			case 0: return "values";
			case 1: return "types";
			case 2: return "attrs";
			default: return null;
		}
	}
	
	/**
	 * No child is decorated; the list children are only ever read as plain values through
	 * `childAsIs`.
	 */
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			default: return false;
		}
	}
	
	public Object getChild(int i) {
		switch(i) {
			case 0: return getChild_values();
			case 1: return getChild_types();
			case 2: return getChild_attrs();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored fields without forcing them, in contrast to `getChild`.
	 */
	public Object getChildLazy(int i) {
		switch(i) {
			case 0: return values;
			case 1: return types;
			case 2: return attrs;
			default: return null;
		}
	}
	
	public Lazy getChildDecSite(int i) {
		switch(i) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() { return 3; }
	
	public Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }
	
	public Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }
	
	public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }
	
	/**
	 * The node holds no decoration-specific state, so its undecorated form is itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	public boolean hasForward() { return false; }

	
	/**
	 * Reached only if a caller ignores `hasForward` returning `false`; it fails with an internal
	 * error naming the production.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:langserver:refLocInterfaceItem" + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int i) { return  localIsForward[i]; }
	
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	public Lazy getLocal(final int i) { return localAttributes[i]; }
	
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	
	public String getName() { return "silver:compiler:langserver:refLocInterfaceItem"; }
	
	/**
	 * A fresh base type for the interface-item nonterminal on each call, with no type arguments.
	 */
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"); }
	
	
	/**
	 * Must run before any instance is decorated, since the `Lazy` entries it installs in the
	 * shared static tables are what attribute evaluation reads.
	 */
	static void initProductionAttributeDefinitions() {
	// The `isEqual` equation is installed unconditionally and overwrites any earlier entry at that
	// index.
	synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Yields `true` for every comparison; no child or inherited value is consulted.
			return true;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/langserver/ReferenceLocations.sv"), 322, 2, 322, 21, 14015, 14034);
		}
	}; // end of eq for: isEqual
	// An existing collection-attribute object is kept, so anything already registered on it
	// survives; only its base equation is set below.
	if(synthesizedAttributes[Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
		synthesizedAttributes[Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = new CAvalueRefLocs(Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
	}
	((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base of `valueRefLocs` is the `values` list exactly as stored, without
			// decoration.
			return context.childAsIs(0);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/langserver/ReferenceLocations.sv"), 323, 2, 323, 29, 14108, 14135);
		}
	}); // end of eq for: base
	if(synthesizedAttributes[Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
		synthesizedAttributes[Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = new CAtypeRefLocs(Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
	}
	((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base of `typeRefLocs` is the `types` list, child 1.
			return context.childAsIs(1);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/langserver/ReferenceLocations.sv"), 324, 2, 324, 27, 14138, 14163);
		}
	}); // end of eq for: base
	if(synthesizedAttributes[Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
		synthesizedAttributes[Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = new CAattributeRefLocs(Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
	}
	((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base of `attributeRefLocs` is the `attrs` list, child 2.
			return context.childAsIs(2);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/langserver/ReferenceLocations.sv"), 325, 2, 325, 32, 14166, 14196);
		}
	}); // end of eq for: base
}
	
	
	/**
	 * A single shared instance that the runtime uses to reify and construct this production by
	 * name.
	 */
	public static final RTTIManager.Prodleton<PrefLocInterfaceItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PrefLocInterfaceItem> {
	 	/**
	 	 * Validates the AST shape before building anything. Each failure raises a `SilverError`
	 	 * describing the mismatch, so a bad AST never yields a partial node.
	 	 */
	 	public PrefLocInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep realTyRep, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert annoNames.length == annoASTs.length;
			final TypeRep myGivenTyRep = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// Unification must succeed against the plain interface-item type; any other requested
			// type is rejected.
			if(!TypeRep.unify(realTyRep, myGivenTyRep))
				throw new SilverError("reify is constructing " + realTyRep.toString() + ", but found " + myGivenTyRep.toString() + " production silver:compiler:langserver:refLocInterfaceItem AST.");
			// Exactly three child ASTs are required, one per list.
			if(childASTs.length != 3)
				throw new SilverError("Production silver:compiler:langserver:refLocInterfaceItem expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnoNames = new String[0];
			// This production takes no annotations, so any non-empty name array fails the equality
			// check.
			if(!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production " + "silver:compiler:langserver:refLocInterfaceItem" + " expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}
			Object values = null;
			try {
				// Reified as a list of pairs of `Location` and `ValueDclInfo`; the other two
				// children follow the same pattern with `TypeDclInfo` and `AttributeDclInfo`.
				values = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), childASTs[0]);
			} catch(final SilverException e) {
				// Wraps the failure with the production name, child name, child count 3 and child
				// index 0, so errors point at the exact child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:langserver:refLocInterfaceItem", "values", 3, 0, e);
			}
			Object types = null;
			try {
				types = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"))), childASTs[1]);
			} catch(final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:langserver:refLocInterfaceItem", "types", 3, 1, e);
			}
			Object attrs = null;
			try {
				attrs = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))), childASTs[2]);
			} catch(final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:langserver:refLocInterfaceItem", "attrs", 3, 2, e);
			}
			
			
			return new PrefLocInterfaceItem(values, types, attrs);
		}
	
		/**
		 * Reads the children positionally in the order values, types, attrs; the `annotations`
		 * argument is not consulted.
		 */
		public PrefLocInterfaceItem constructDirect(final Object[] children, final Object[] annotations) {
			int count = 0;
			final Object values = children[count]; count++;
			final Object types = children[count]; count++;
			final Object attrs = children[count]; count++;
			count = 0;
			
			return new PrefLocInterfaceItem(values, types, attrs);
		}
		
		public String getName() { return "silver:compiler:langserver:refLocInterfaceItem"; }
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
		
		/**
		 * Spells out the full signature: three lists of location/declaration pairs producing an
		 * interface item.
		 */
		public String getTypeUnparse() { return "(silver:compiler:driver:util:InterfaceItem ::= [(silver:core:Location, silver:compiler:definition:env:ValueDclInfo)] [(silver:core:Location, silver:compiler:definition:env:TypeDclInfo)] [(silver:core:Location, silver:compiler:definition:env:AttributeDclInfo)])"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PrefLocInterfaceItem> getProdleton() { return prodleton; }
	
	
	
	
	/**
	 * A shared factory that builds nodes from a positional `children` array.
	 */
	public static final NodeFactory<NInterfaceItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NInterfaceItem> {
		public Factory() { super(); }
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node; `originCtx` and `annotations` are not used.
			return new PrefLocInterfaceItem(false, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Builds the curried type of a three-argument function: each list-of-pairs argument is
			// applied in turn to the function constructor, ending in the interface-item type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new common.BaseTypeRep("[]"), new AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")))), new AppTypeRep(new common.BaseTypeRep("[]"), new AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")))), new AppTypeRep(new common.BaseTypeRep("[]"), new AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")))), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		public final String toString() { return "silver:compiler:langserver:refLocInterfaceItem"; }
	}
	
}
