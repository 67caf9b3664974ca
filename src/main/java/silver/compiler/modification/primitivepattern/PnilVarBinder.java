/*
 * Models the empty case of the VarBinders tree: a node with no children, no annotations and no
 * forward, whose attribute values are fixed constants. Attribute definitions live in static tables
 * shared by every instance; the per-node accessors just index into those tables, and
 * initProductionAttributeDefinitions must have filled them before any attribute is read. Nodes
 * come from the constructors, from Factory.invoke with a fresh construction origin, from
 * Prodleton.reify when rebuilt from an AST, or from duplicate and updateOriginInfo, which change
 * only the origin. The defined attributes give an empty unparse string, an empty translation
 * string, a binder count of zero and an empty projection list.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilVarBinder extends silver.compiler.modification.primitivepattern.NVarBinders {

	public static final String[] childNames = {

	};

	public static final String[] childTypes = {

	};

	/**
	 * The local-attribute count comes from Init, and every local table below is sized from it, so
	 * any key valid for one local table is valid for all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_nilVarBinder;
	public static final String[] occurs_local = new String[num_local_attrs];

 // synthesized attributes
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Returns the shared Lazy for the given attribute index; slots that
	 * initProductionAttributeDefinitions does not assign stay null.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * The outer array has length zero because there are no children, so no key is valid for
	 * getChildInheritedAttributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public final common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public final common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * With no children to strip decoration from, the undecorated form is the node itself.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public final boolean hasForward() { return false; }

	/**
	 * hasForward returns false, so reaching this means a caller ignored that answer; it throws
	 * rather than return a made-up tree.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() +
			" erroneously claimed to forward");
	}
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public final common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

 // end of synthesized attributes
	public PnilVarBinder(final NOriginInfo origin, final boolean unique) {
		super(origin, unique);
	}
	public PnilVarBinder(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnilVarBinder(final boolean unique) {
		this(null, unique);
	}
	public PnilVarBinder() { this(null); }

	/**
	 * A unique node must not get here, as the assert shows. A null args means nothing to update,
	 * so the same node comes back. Otherwise args must be empty, since the production has no
	 * annotations, and a new non-unique node with the same origin is returned.
	 */
	public final PnilVarBinder updateAnnos(Object[] args) {
		assert !isUnique;

		if(args == null) { return this; }

		assert(args.length == 0);

		return new PnilVarBinder(origin);
	}
	/**
	 * Each child accessor below has only a default branch, so every index yields zero children, a
	 * null name or value, or false.
	 */
	public final int getNumberOfChildren() { 	return 0;
 }
	public final String getNameOfChild(final int index) {
		switch(index) {			default: return null;
		}
	}
	public final boolean isChildDecorable(final int index) {
		switch(index) {			default: return false;
		}
	}
	public final Object getChild(final int index) {
		switch(index) {			default: return null;
		}
	}
	public final Object getChildLazy(final int index) {
		switch(index) {			default: return null;
		}
	}
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {			default: return null;
		}
	}
	public final String getName()  {
		return "silver:compiler:modification:primitivepattern:nilVarBinder";
	}
	/**
	 * With a dupOrigin the new origin records both this node and dupOrigin along with the notes.
	 * Without one it records just this node and the notes. The uniqueness flag is carried over in
	 * both cases.
	 */
	public final NVarBinders duplicate(Node dupOrigin, ConsCell notes) {
		NOriginInfo oi;

		if(dupOrigin != null)
			oi = new PoriginAndRedexOriginInfo(this, dupOrigin, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);

		return new PnilVarBinder(oi, isUnique);
	}
	/**
	 * Only the origin changes; isUnique is copied so a unique node stays unique.
	 */
	public final NVarBinders updateOriginInfo(final NOriginInfo oi) {
		return new PnilVarBinder(oi, isUnique);
	}

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	/**
	 * A fresh base type with no parameters, matching the type checked in reify and built in
	 * Factory.getType.
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"); }

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Assigns exactly four slots in the shared synthesizedAttributes table, one per defined
	 * attribute. Every instance reads these same Lazy objects, so they depend on nothing but the
	 * context passed to eval.
	 */
	static final void initProductionAttributeDefinitions() {
		// SYNTHESIZED INHERITED DEFINITION
		// [silver_langutil_unparse] = [""]
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			// Records the grammar source file and position of this definition, as the NLocation
			// type requires.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"),Integer.valueOf(106),Integer.valueOf(2),Integer.valueOf(106),Integer.valueOf(19),Integer.valueOf(3741),Integer.valueOf(3758));
			}
		};

		// SYNTHESIZED INHERITED DEFINITION
		// [core_translation] = [""]
		synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"),Integer.valueOf(108),Integer.valueOf(2),Integer.valueOf(108),Integer.valueOf(23),Integer.valueOf(3764),Integer.valueOf(3785));
			}
		};

		// SYNTHESIZED INHERITED DEFINITION
		// [varBinderCount] = [0]
		synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The empty binder list holds no variables, so its count is zero; autoboxing turns
				// the int into an Integer.
				return 0;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"),Integer.valueOf(109),Integer.valueOf(2),Integer.valueOf(109),Integer.valueOf(25),Integer.valueOf(3788),Integer.valueOf(3811));
			}
		};

		// SYNTHESIZED INHERITED DEFINITION
		// [flowProjections] = [] :: []
		synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The shared empty list, so no allocation happens per evaluation.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"),Integer.valueOf(110),Integer.valueOf(2),Integer.valueOf(110),Integer.valueOf(27),Integer.valueOf(3814),Integer.valueOf(3839));
			}
		};

	}

	/**
	 * One Prodleton instance for the production, handed out by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PnilVarBinder> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilVarBinder> {
		@Override
		public PnilVarBinder reify(final NAST origAST, final ConsCell annotations, final TypeRep resultType, final NAST[] _childASTs, final String[] _annotationNames, final NAST[] _annotationASTs) {
			// reify checks three things in order, throwing SilverError on the first mismatch:
			// resultType must unify with VarBinders, there must be zero child ASTs, and the
			// annotation names must equal the empty expected list. For example, one child AST
			// gives the message ending "expected 0 child(ren), but got 1.".
			assert _annotationNames.length == _annotationASTs.length;

			TypeRep _givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders");
			if (!TypeRep.unify(resultType, _givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + _givenType.toString() + " production " + "silver:compiler:modification:primitivepattern:nilVarBinder" + " AST.");
			}

			if(_childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:modification:primitivepattern:nilVarBinder" + " expected " + 0 + " child(ren), but got " + _childASTs.length + ".");
			}
			String[] _expected_annotationNames = {};
			if(!Arrays.equals(_annotationNames, _expected_annotationNames)) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:modification:primitivepattern:nilVarBinder" + " expected " + common.Util.namesToString(_expected_annotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(_annotationNames, "none") + ".");
			}

			// The origin points at the source AST and annotations and is tagged as set during
			// reification.
			return new PnilVarBinder(new PoriginOriginInfo(origAST,true, annotations, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		/**
		 * Both arrays are ignored because there is nothing to fill in; the node has no origin and
		 * is not unique.
		 */
		public PnilVarBinder constructDirect(final Object[] children, final Object[] annotationValues) {
			return new PnilVarBinder();
		}
		public final String getName()  {
			return "silver:compiler:modification:primitivepattern:nilVarBinder";
		}
		public final RTTIManager.Nonterminalton<NVarBinders> getNonterminalton() { return NVarBinders.nonterminalton; }
		public final String getTypeUnparse()  {
			return "(silver:compiler:modification:primitivepattern:VarBinders ::= )";
		}
		public final int getChildCount() { return 0; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildNames() {
			return childNames;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public final RTTIManager.Prodleton<PnilVarBinder> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NVarBinders> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NVarBinders> {
		/**
		 * Children and annotations are ignored. The origin is taken from the calling context, and
		 * the node is never unique.
		 */
		public final NVarBinders invoke(final OriginContext originCtx, final Object[] _children, final Object[] _annotations) {
			return new PnilVarBinder(originCtx.makeNewConstructionOrigin(true), false);
		}
		public final AppTypeRep getType() {
			// A function type with zero parameters whose result is VarBinders, matching the zero
			// child count reported by the Prodleton.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"));
		}
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:nilVarBinder";
		}
	}

}
