/*
 * Represents the empty case of a NamedTypeExprs list as a tree node with no children and no
 * annotations. Its static tables are sized from Init counts and shared by every instance.
 * initProductionAttributeDefinitions fills the three synthesized-attribute slots, so it has to run
 * before getSynthesized can return an equation for them. Nodes come from the constructors, from
 * the Factory (built from an origin context), or from the Prodleton's reify, which checks an AST
 * first. Copies made by duplicate, updateOriginInfo and updateAnnos differ only in their origin
 * information.
 */
package silver.compiler.definition.type.syntax;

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

/**
 * Production silver:compiler:definition:type:syntax:namedTypeListNone
 * 
 */
public final class PnamedTypeListNone extends NNamedTypeExprs {
	/**
	 * Zero-length child tables: the production has no children, so lookups by child index find
	 * nothing.
	 */
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	/**
	 * The local count comes from Init; every per-local array below is sized by it and indexed by
	 * the same local keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_namedTypeListNone;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init attribute indices; slots stay null until initProductionAttributeDefinitions
	 * assigns them, and attributes with no equation here remain null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array is empty, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for every inherited attribute of the nonterminal even though this production reports
	 * no forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The other constructors delegate here, supplying a null origin and/or a false uniqueness
	 * flag.
	 */
	public PnamedTypeListNone(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PnamedTypeListNone(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnamedTypeListNone(boolean isUniqueInvocation) {
		this((NOriginInfo) null, isUniqueInvocation);
	}

	public PnamedTypeListNone() {
		this((NOriginInfo) null);
	}

	@Override
	public final PnamedTypeListNone updateAnnos(final Object[] annos) {
		// Null annotations mean nothing changes, so the same node is returned; otherwise the array
		// is expected to be empty, and a fresh copy with the same origin is built non-unique
		// through the one-argument constructor.
		assert !isUnique;
		if (annos == null) {
			return this;
		}

		assert annos.length == 0;

		return new PnamedTypeListNone(origin);
	}

	@Override
	public String getNameOfChild(final int index) {
		// With no children, each child accessor falls to its default case and answers null or
		// false for every index, negative ones included.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(int index) {
		// Returns null until initProductionAttributeDefinitions has run, and also for attributes
		// with no equation here.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// With no children there is nothing decorated to strip, so the node itself is its
		// undecorated form.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:namedTypeListNone erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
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
		return "silver:compiler:definition:type:syntax:namedTypeListNone";
	}

	@Override
	public NNamedTypeExprs duplicate(final Node redex, final ConsCell annoInh) {
		Object i;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. Both branches pass annoInh and the SET_AT_NEW_OIT kind, and the
		// copy keeps this node's uniqueness flag.
		if (redex != null) {
			i = new PoriginAndRedexOriginInfo(this, redex, annoInh, true, annoInh, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			i = new PoriginOriginInfo(this, true, annoInh, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnamedTypeListNone((NOriginInfo) i, isUnique);
	}

	@Override
	public NNamedTypeExprs updateOriginInfo(final NOriginInfo oi) {
		// Replaces only the origin; the uniqueness flag carries over.
		return new PnamedTypeListNone(oi, isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
	}

	/**
	 * Installs the three equations into the shared table; each Lazy reads the origin context but
	 * builds its value without using it.
	 */
	static void initProductionAttributeDefinitions() {
		// {silver:langutil:unparse, silver:compiler:definition:type:namedTypes, silver:compiler:definition:type:freeVariables}()
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			// Reports the source position of this equation in the grammar file.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(565), Integer.valueOf(2), Integer.valueOf(565), Integer.valueOf(19), Integer.valueOf(19475), Integer.valueOf(19492));
			}
		};
		// An empty list names no types, so namedTypes is the empty cons list.
		synthesizedAttributes[Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(566), Integer.valueOf(2), Integer.valueOf(566), Integer.valueOf(22), Integer.valueOf(19495), Integer.valueOf(19515));
			}
		};
		// An empty list has no free type variables, so the result is again the empty cons list.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(567), Integer.valueOf(2), Integer.valueOf(567), Integer.valueOf(25), Integer.valueOf(19518), Integer.valueOf(19541));
			}
		};
	}

	/**
	 * One shared Prodleton instance, which getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<PnamedTypeListNone> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnamedTypeListNone> {
		@Override
		public PnamedTypeListNone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks, in order, that the requested result type unifies with NamedTypeExprs, that
			// there are no child ASTs and that no annotation names are given, throwing SilverError
			// at the first mismatch. For example, one child AST gives "expected 0 child(ren), but
			// got 1."
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:namedTypeListNone AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListNone expected 0 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {  };
			// The expected name array is empty, so any non-empty annotationNames fails this
			// comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListNone expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// The origin is built from the source AST and the rules and is marked as set by
			// reification.
			return new PnamedTypeListNone(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PnamedTypeListNone constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PnamedTypeListNone();
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:namedTypeListNone";
		}

		@Override
		public RTTIManager.Nonterminalton<NNamedTypeExprs> getNonterminalton() {
			return NNamedTypeExprs.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:NamedTypeExprs ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return PnamedTypeListNone.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PnamedTypeListNone.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PnamedTypeListNone.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PnamedTypeListNone.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PnamedTypeListNone> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NNamedTypeExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedTypeExprs> {
		@Override
		public final NNamedTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores children and annotations; the origin comes from the caller's origin context,
			// and the node is built non-unique.
			return new PnamedTypeListNone(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of zero parameters that yields a NamedTypeExprs.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {  }), new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:namedTypeListNone";
		}
	}
}
