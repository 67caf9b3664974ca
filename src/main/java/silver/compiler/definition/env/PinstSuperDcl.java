/*
 * Represents one InstDclInfo node whose children are a String (fntc) and another InstDclInfo
 * (baseDcl), and which carries the sourceGrammar and sourceLocation annotations. Children may
 * arrive unevaluated: each getter forces its child once and keeps the result.
 * initProductionAttributeDefinitions fills the static synthesized-attribute table with two
 * equations, and until it runs those slots read as null. The fullName equation returns the fntc
 * child, and the typeScheme equation reads the same attribute from the decorated baseDcl. The
 * nested Prodleton rebuilds a node from a reflected AST after checking the type, child count and
 * annotation names, and the nested Factory builds one from positional arrays.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PinstSuperDcl extends NInstDclInfo {
	/**
	 * These indices are shared by getChild, getChildLazy, the attribute equations and reify, so
	 * the child order must stay fntc then baseDcl everywhere.
	 */
	public static final int i_fntc = 0;
	public static final int i_baseDcl = 1;
	public static final String[] childNames = { "fntc", "baseDcl" };
	/**
	 * Only baseDcl has a nonterminal type name here; the String child has none.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:env:InstDclInfo" };
	/**
	 * Every local-attribute table below is sized by this count, so an index outside it fails on
	 * array access.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_instSuperDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but only the baseDcl row is allocated, matching
	 * isChildDecorable, which reports only that child as decorable; the fntc row stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
		static {
			childInheritedAttributes[i_baseDcl] = new Lazy[num_inh_attrs];
		}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a value or a thunk until its getter forces it.
	 */
	private Object child_fntc;
	private Object child_baseDcl;

	public PinstSuperDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_fntc, final Object child_baseDcl, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		this.child_fntc = child_fntc;
		this.child_baseDcl = child_baseDcl;
	}
	/**
	 * The shorter constructors chain into the first one, with isUniqueInvocation defaulting to
	 * false and origin to null.
	 */
	public PinstSuperDcl(final NOriginInfo origin, final Object child_fntc, final Object child_baseDcl, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, child_fntc, child_baseDcl, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	public PinstSuperDcl(final boolean isUniqueInvocation, final Object child_fntc, final Object child_baseDcl, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, child_fntc, child_baseDcl, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	public PinstSuperDcl(final Object child_fntc, final Object child_baseDcl, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, child_fntc, child_baseDcl, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	public final StringCatter getChild_fntc() {
		// Util.demand evaluates a thunk, and writing the result back means later calls, and
		// getChildLazy, see the forced value without evaluating again.
		final StringCatter result = (StringCatter) Util.demand(child_fntc);
		child_fntc = result; // Remove the indirection
		return result;
	}

	public final NInstDclInfo getChild_baseDcl() {
		final NInstDclInfo result = (NInstDclInfo) Util.demand(child_baseDcl);
		child_baseDcl = result; // Remove the indirection
		return result;
	}

	@Override
	public final PinstSuperDcl updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied with new annotations.
		assert !isUnique;
		// Null means no change, so the same instance comes back rather than a copy.
		if (annos == null) {
			return this;
		}
		assert annos.length == 2;
		// A null slot keeps the current value: for example, annos = {g, null} yields a copy with
		// sourceGrammar g and the old sourceLocation. The children are passed as they stand,
		// forced or not.
		return new PinstSuperDcl(this.child_fntc, this.child_baseDcl, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_fntc: return "fntc";
			case i_baseDcl: return "baseDcl";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_fntc: return false;
			case i_baseDcl: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_fntc: return this.getChild_fntc();
			case i_baseDcl: return this.getChild_baseDcl();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_fntc: return this.child_fntc;
			case i_baseDcl: return this.child_baseDcl;
			default: return null;
		}
	}

	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * The index is an attribute id from Init; its slot stays null until
	 * initProductionAttributeDefinitions has filled it.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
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
		// Only baseDcl is swapped for the context's undecorated lazy view; fntc is a String, so it
		// is reused unchanged.
		return new PinstSuperDcl(this.child_fntc, context.childUndecoratedLazy(i_baseDcl), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public boolean hasForward() {
		// Because this reports false, callers must not reach evalForward, which only throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:instSuperDcl erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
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
		return "silver:compiler:definition:env:instSuperDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}

	static void initProductionAttributeDefinitions() {
		// fullName is the fntc child taken straight from the context, without decorating it.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				{ return context.childAsIs(PinstSuperDcl.i_fntc); }
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),
					535, 2, 535, 22, 16653, 16673);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				{ return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) context.childDecorated(PinstSuperDcl.i_baseDcl).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)); }
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),
					537, 2, 537, 38, 16679, 16715);
			}
		};
	}

	public static final RTTIManager.Prodleton<PinstSuperDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PinstSuperDcl> {
		public PinstSuperDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;
			// These positions follow the order of expectedAnnotationNames below.
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
			// The requested result type has to unify with InstDclInfo, otherwise reification fails
			// before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:instSuperDcl AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:env:instSuperDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals needs the same names in the same order, so a list with sourceLocation
			// before sourceGrammar, or with a third name, is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:instSuperDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object reified_fntc = null;
			try {
				// Each child is reified against its declared type; a failure is rethrown with the
				// production name, child name, child count 2 and the child's index.
				reified_fntc = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[PinstSuperDcl.i_fntc]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:instSuperDcl", "fntc", 2, 0, e);
			}
			Object reified_baseDcl = null;
			try {
				reified_baseDcl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childASTs[PinstSuperDcl.i_baseDcl]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:instSuperDcl", "baseDcl", 2, 1, e);
			}
			Object reified_sourceGrammar = null;
			try {
				// Annotation failures are wrapped the same way, naming the annotation instead of a
				// child index.
				reified_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:instSuperDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object reified_sourceLocation = null;
			try {
				// The location annotation must reify as silver:core:Location, not as a String.
				reified_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:instSuperDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// The new node holds already-reified values, so its getters find nothing left to
			// force.
			return new PinstSuperDcl(reified_fntc, reified_baseDcl, reified_sourceGrammar, reified_sourceLocation);
		}

		/**
		 * Values are read purely by position, children then annotations, with counter reset to 0
		 * between the two arrays; no length check is made, so arrays shorter than two throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public PinstSuperDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object reified_fntc = children[counter];
			counter++;
			final Object reified_baseDcl = children[counter];
			counter++;
			counter = 0;
			final Object reified_sourceGrammar = annos[counter];
			counter++;
			final Object reified_sourceLocation = annos[counter];
			counter++;
			return new PinstSuperDcl(reified_fntc, reified_baseDcl, reified_sourceGrammar, reified_sourceLocation);
		}

		public String getName() {
			return "silver:compiler:definition:env:instSuperDcl";
		}

		public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
			return NInstDclInfo.nonterminalton;
		}

		public String getTypeUnparse() {
			// This text spells out the same signature that Factory.getType builds as a type tree.
			return "(silver:compiler:definition:env:InstDclInfo ::= String silver:compiler:definition:env:InstDclInfo; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 2;
		}

		/**
		 * occurs_inh is inherited from NInstDclInfo rather than defined here.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * This hands out the shared static table itself, so changes through it affect every node
		 * of this production.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PinstSuperDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Callers can build nodes through this generic factory without naming this class.
	 */
	public static final NodeFactory<NInstDclInfo> factory = new Factory();
	public static final class Factory extends NodeFactory<NInstDclInfo> {
		@Override
		public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are taken positionally (0 is fntc or sourceGrammar, 1 is
			// baseDcl or sourceLocation), and the node is always built as non-unique.
			return new PinstSuperDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Read from the inside out, the tree applies a two-argument function type with named
			// annotations sourceGrammar and sourceLocation to String, InstDclInfo, String and
			// Location, yielding InstDclInfo.
			return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep(2, new String[] {"sourceGrammar","sourceLocation"}), new BaseTypeRep("String") ), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo") ), new BaseTypeRep("String") ), new BaseTypeRep("silver:core:Location") ), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo") );
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:instSuperDcl";
		}
	}
}
