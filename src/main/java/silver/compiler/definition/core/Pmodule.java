/*
 * Defines a node with eight children held as plain values: string lists, strings, a list, and two
 * values whose type is a type variable. It serves them to the attribute-evaluation runtime by
 * index. No child is decorable, so none gets an inherited-attribute array, and evalUndecorate
 * returns the node itself. Each typed getter forces its child on first access and caches the
 * result in place. Nodes come from the constructors, from the Factory, or from the Prodleton,
 * which checks the result type, exactly eight children and no annotations before it reifies each
 * child in index order.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:module: the definitions that an import or export of grammars makes visible.
 */
public final class Pmodule extends NModule {
	/**
	 * These indices must stay in step with childNames, getNameOfChild, getChild, getChildLazy, the
	 * constructor parameter order and the childASTs positions read in reify. Reordering one means
	 * reordering all.
	 */
	public static final int i_need = 0;
	public static final int i_seen = 1;
	public static final int i_compiledGrammars = 2;
	public static final int i_grammarName = 3;
	public static final int i_asPrepend = 4;
	public static final int i_onlyFilter = 5;
	public static final int i_hidingFilter = 6;
	public static final int i_withRenames = 7;
	public static final String[] childNames = new String[] {"need", "seen", "compiledGrammars", "grammarName", "asPrepend", "onlyFilter", "hidingFilter", "withRenames"};
	/**
	 * No child has a recorded type name.
	 */
	public static final String[] childTypes = new String[] {null, null, null, null, null, null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_module;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Eight outer slots, one per child. No inner array is allocated in this class, consistent with
	 * no child being decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, all set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds an unforced value until its getter runs, then the forced value.
	 */
	private Object child_need;
	private Object child_seen;
	private Object child_compiledGrammars;
	private Object child_grammarName;
	private Object child_asPrepend;
	private Object child_onlyFilter;
	private Object child_hidingFilter;
	private Object child_withRenames;

	/**
	 * Primary constructor; the other three overloads reach it with defaults filled in.
	 */
	public Pmodule(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_need, final Object c_seen, final Object c_compiledGrammars, final Object c_grammarName, final Object c_asPrepend, final Object c_onlyFilter, final Object c_hidingFilter, final Object c_withRenames) {
		super(origin, isUniqueInvocation);
		this.child_need = c_need;
		this.child_seen = c_seen;
		this.child_compiledGrammars = c_compiledGrammars;
		this.child_grammarName = c_grammarName;
		this.child_asPrepend = c_asPrepend;
		this.child_onlyFilter = c_onlyFilter;
		this.child_hidingFilter = c_hidingFilter;
		this.child_withRenames = c_withRenames;
	}

	public Pmodule(final NOriginInfo origin, final Object c_need, final Object c_seen, final Object c_compiledGrammars, final Object c_grammarName, final Object c_asPrepend, final Object c_onlyFilter, final Object c_hidingFilter, final Object c_withRenames) {
		// Uses isUniqueInvocation false.
		this(origin, false, c_need, c_seen, c_compiledGrammars, c_grammarName, c_asPrepend, c_onlyFilter, c_hidingFilter, c_withRenames);
	}

	public Pmodule(final boolean isUniqueInvocation, final Object c_need, final Object c_seen, final Object c_compiledGrammars, final Object c_grammarName, final Object c_asPrepend, final Object c_onlyFilter, final Object c_hidingFilter, final Object c_withRenames) {
		// Uses a null origin.
		this(null, isUniqueInvocation, c_need, c_seen, c_compiledGrammars, c_grammarName, c_asPrepend, c_onlyFilter, c_hidingFilter, c_withRenames);
	}

	public Pmodule(final Object c_need, final Object c_seen, final Object c_compiledGrammars, final Object c_grammarName, final Object c_asPrepend, final Object c_onlyFilter, final Object c_hidingFilter, final Object c_withRenames) {
		// The cast picks the origin overload over the boolean-first one, whose first parameter
		// cannot take a null.
		this((NOriginInfo) null, c_need, c_seen, c_compiledGrammars, c_grammarName, c_asPrepend, c_onlyFilter, c_hidingFilter, c_withRenames);
	}

	public final common.ConsCell getChild_need() {
		// Forces the stored value, casts it to ConsCell and caches it. A value of another type
		// throws ClassCastException here and not at construction.
		final common.ConsCell result = (common.ConsCell) Util.demand(child_need);
		child_need = result;
		return result;
	}

	public final common.ConsCell getChild_seen() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_seen);
		child_seen = result;
		return result;
	}

	public final Object getChild_compiledGrammars() {
		// Typed as Object because this child is reified against a type variable, so no narrower
		// cast is possible.
		final Object result = (Object) Util.demand(child_compiledGrammars);
		child_compiledGrammars = result;
		return result;
	}

	public final common.StringCatter getChild_grammarName() {
		// Strings are held as StringCatter values.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_grammarName);
		child_grammarName = result;
		return result;
	}

	public final common.StringCatter getChild_asPrepend() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_asPrepend);
		child_asPrepend = result;
		return result;
	}

	public final Object getChild_onlyFilter() {
		// Same as compiledGrammars: a type-variable child, kept as Object.
		final Object result = (Object) Util.demand(child_onlyFilter);
		child_onlyFilter = result;
		return result;
	}

	public final common.ConsCell getChild_hidingFilter() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_hidingFilter);
		child_hidingFilter = result;
		return result;
	}

	public final common.ConsCell getChild_withRenames() {
		// Reified as a list of a type variable, so only the list shape is cast here.
		final common.ConsCell result = (common.ConsCell) Util.demand(child_withRenames);
		child_withRenames = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "need";
		case 1: return "seen";
		case 2: return "compiledGrammars";
		case 3: return "grammarName";
		case 4: return "asPrepend";
		case 5: return "onlyFilter";
		case 6: return "hidingFilter";
		case 7: return "withRenames";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Every index, in range or not, reports false.
		switch (index) {
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// An index outside 0 to 7 returns null instead of throwing.
		switch (index) {
		case 0: return getChild_need();
		case 1: return getChild_seen();
		case 2: return getChild_compiledGrammars();
		case 3: return getChild_grammarName();
		case 4: return getChild_asPrepend();
		case 5: return getChild_onlyFilter();
		case 6: return getChild_hidingFilter();
		case 7: return getChild_withRenames();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Raw stored values, possibly unforced.
		case 0: return child_need;
		case 1: return child_seen;
		case 2: return child_compiledGrammars;
		case 3: return child_grammarName;
		case 4: return child_asPrepend;
		case 5: return child_onlyFilter;
		case 6: return child_hidingFilter;
		case 7: return child_withRenames;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No decoration sites for any child.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 8;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Direct index with no bounds check.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Returns this node unchanged, since it has no decorable child.
		return this;
	}

	@Override
	public boolean hasForward() {
		// evalForward throws SilverInternalError because this returns false.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:module erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		// These local-attribute lookups index the static arrays sized by num_local_attrs, so a key
		// outside that range throws.
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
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
	public String getName() {
		return "silver:compiler:definition:core:module";
	}

	@Override
	public NModule duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Children are passed as stored, so unforced values are not forced by copying.
		return new Pmodule(oi, this.isUnique, this.child_need, this.child_seen, this.child_compiledGrammars, this.child_grammarName, this.child_asPrepend, this.child_onlyFilter, this.child_hidingFilter, this.child_withRenames);
	}

	@Override
	public NModule updateOriginInfo(final NOriginInfo oi) {
		// Same children and uniqueness flag under the given origin.
		return new Pmodule(oi, this.isUnique, this.child_need, this.child_seen, this.child_compiledGrammars, this.child_grammarName, this.child_asPrepend, this.child_onlyFilter, this.child_hidingFilter, this.child_withRenames);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Module");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<Pmodule> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pmodule> {
		@Override
		public Pmodule reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Module");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:module AST.");
			}
			if (childASTs.length != 8) {
				throw new SilverError("Production silver:compiler:definition:core:module expected 8 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:module expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_need;
			try {
				// need, seen and hidingFilter are each reified as a list of String.
				c_need = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[0]);
			} catch (final SilverException e) {
				// The wrapper records the production, child name, total count 8 and index, here 0.
				throw new ChildReifyTraceException("silver:compiler:definition:core:module", "need", 8, 0, e);
			}
			final Object c_seen;
			try {
				c_seen = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:module", "seen", 8, 1, e);
			}
			final Object c_compiledGrammars;
			try {
				// compiledGrammars and onlyFilter are each reified with a new VarTypeRep rather
				// than a fixed type.
				c_compiledGrammars = Reflection.reify(rules, new common.VarTypeRep(), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:module", "compiledGrammars", 8, 2, e);
			}
			final Object c_grammarName;
			try {
				// grammarName and asPrepend are reified as String.
				c_grammarName = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:module", "grammarName", 8, 3, e);
			}
			final Object c_asPrepend;
			try {
				c_asPrepend = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:module", "asPrepend", 8, 4, e);
			}
			final Object c_onlyFilter;
			try {
				c_onlyFilter = Reflection.reify(rules, new common.VarTypeRep(), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:module", "onlyFilter", 8, 5, e);
			}
			final Object c_hidingFilter;
			try {
				c_hidingFilter = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:module", "hidingFilter", 8, 6, e);
			}
			final Object c_withRenames;
			try {
				// withRenames is reified as a list whose element type is a new VarTypeRep.
				c_withRenames = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()), childASTs[7]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:module", "withRenames", 8, 7, e);
			}
			// The origin refers to origAST and is marked as set by reification.
			return new Pmodule(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_need, c_seen, c_compiledGrammars, c_grammarName, c_asPrepend, c_onlyFilter, c_hidingFilter, c_withRenames);
		}

		@Override
		public Pmodule constructDirect(final Object[] children, final Object[] annos) {
			// Ignores annos and uses a null origin with isUnique false.
			return new Pmodule((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:module";
		}

		@Override
		public RTTIManager.Nonterminalton<NModule> getNonterminalton() {
			return NModule.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Unparsed type in child order: need, seen, compiledGrammars, grammarName, asPrepend,
			// onlyFilter, hidingFilter, withRenames.
			return "(silver:compiler:definition:core:Module ::= [String] [String] a String String a [String] [a])";
		}

		@Override
		public int getChildCount() {
			return 8;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pmodule> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NModule> factory = new Factory();

	public static final class Factory extends NodeFactory<NModule> {
		@Override
		public final NModule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes a fresh construction origin from the context and all eight children
			// positionally. Annotations are ignored.
			return new Pmodule(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public final TypeRep getType() {
			// Curried eight-argument function type, applied to the child types in index order,
			// with result Module.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.VarTypeRep()), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.VarTypeRep()), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.BaseTypeRep("silver:compiler:definition:core:Module"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:module";
		}
	}
}
