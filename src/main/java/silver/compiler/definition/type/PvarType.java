/*
 * Represents a type made from a single type variable as a tree node whose one child, tv, holds
 * that TyVar, possibly still as an unevaluated thunk. The static tables hold this production's
 * attribute equations and are shared by every instance. initProductionAttributeDefinitions must
 * run to fill the kindrep and freeVariables slots before getSynthesized reads them. Nodes come
 * from the constructors, from the Factory (using a live origin context), from duplicate and
 * updateOriginInfo (which copy the child with new origin data), or from the Prodleton, which
 * rebuilds one from an AST after checking its shape.
 */
package silver.compiler.definition.type;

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
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * It never forwards and its only child is not decorable, so every attribute it has is defined
 * directly by the equations in the static tables.
 */
public final class PvarType extends NType {
  /**
   * Index of the tv child, used by each index-based accessor below and by the synthesized
   * equations through childAsIs(0) and childAsIsLazy(0).
   */
  public static final int i_tv = 0;
  public static final String[] childNames = new String[] {"tv"};
  public static final String[] childTypes = new String[] {"silver:compiler:definition:type:TyVar"};

  /**
   * The count comes from Init, and every local-attribute array below has this length, so any key
   * passed to the local accessors must stay below it.
   */
  public static final int num_local_attrs = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_varType;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by NType's synthesized-attribute numbering; only the slots set in
   * initProductionAttributeDefinitions are non-null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
  /**
   * One row per child, so its length matches getNumberOfChildren.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, in child-index order.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Holds either the TyVar itself or a lazy value for it; getChild_tv overwrites it with the
	 * forced result.
	 */
	private Object child_tv;

	/**
	 * This is the primary constructor; the overloads below default the origin to null, the
	 * uniqueness flag to false, or both.
	 */
	public PvarType(final NOriginInfo origin,  final boolean isUniqueInvocation, final Object tv) {
		super(origin, isUniqueInvocation);
		this.child_tv = tv;
	}

	// This and below chain in values
	public PvarType(final NOriginInfo origin, final Object tv) {
		this(origin, false, tv);
	}

	public PvarType(final boolean isUniqueInvocation, final Object tv) {
		this(null, isUniqueInvocation, tv);
	}

	public PvarType(final Object tv) {
		this(null, tv);
	}

	/**
	 * Forces child_tv and caches the result back in the field, so later calls and getChildLazy see
	 * the evaluated TyVar; a value of any other type fails the cast.
	 */
	public final silver.compiler.definition.type.NTyVar getChild_tv() {
		final silver.compiler.definition.type.NTyVar tmpl_child_tv = (silver.compiler.definition.type.NTyVar) common.Util.demand(child_tv);
		child_tv = tmpl_child_tv;
		return tmpl_child_tv;
	}

	/**
	 * Returns the same node when annos is null. Otherwise, since this production takes no
	 * annotations, only an empty array is expected, and a copy with the same origin and child is
	 * made with its uniqueness flag reset to false. The asserts only fire with assertions enabled.
	 */
	@Override
	public final PvarType updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos != null) {
			assert annos.length == 0;
		} else {
			return this;
		}
		return new PvarType(this.origin,  this.child_tv);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_tv: return "tv";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_tv: return false;
		default: return false;
		}
	}

	/**
	 * Index 0 forces the child through getChild_tv; any other index gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_tv: return this.getChild_tv();
		default: return null;
		}
	}

	/**
	 * Gives the child without forcing it, so it may still be a thunk if getChild_tv has not yet
	 * run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_tv: return this.child_tv;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so this is always null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node holds no decorated state, so undecorating yields the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward is false, so nothing should ask for a forward; reaching this throws
	 * SilverInternalError.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:varType erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}


	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}


	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:type:varType";
	}

	/**
	 * Makes a copy whose origin points back at this node together with notes; when redex is
	 * non-null it is recorded in the origin as well. The uniqueness flag and the child, forced or
	 * not, carry over unchanged.
	 */
	public NType duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		if (redex != null) {
			Object tmpnew = redex;
			final ConsCell lnew = notes;
			o = new silver.core.PoriginAndRedexOriginInfo(this, tmpnew, notes, true, lnew, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PvarType(o, this.isUnique, this.child_tv);
	}

	/**
	 * Keeps the same child and uniqueness flag and replaces only the origin.
	 */
	public NType updateOriginInfo(final NOriginInfo oi) {
		return new PvarType(oi, this.isUnique, this.child_tv);
	}

	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Type");
	}

	/**
	 * Fills the two synthesized slots this production defines, and every other slot stays null.
	 * Each Lazy reads child 0, the tv child, from the decorating context.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// kindrep is the kind annotation of the TyVar child: a tv annotated with kind K
				// gives a varType whose kindrep is K. The cast requires the child to implement
				// Akind.
				return (((silver.compiler.definition.type.Akind) context.childAsIs(0)).getAnno_silver_compiler_definition_type_kind());
			}
			// Reports where this equation is defined in the grammar source.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(110), Integer.valueOf(24), Integer.valueOf(3008), Integer.valueOf(3030));
			}
		};
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// freeVariables is a one-element list holding the child as is, possibly unforced,
				// so a varType over tv has the free variables [tv].
				return (new common.ConsCell((context.childAsIsLazy(0)), common.ConsCell.nil));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(111), Integer.valueOf(2), Integer.valueOf(111), Integer.valueOf(27), Integer.valueOf(3033), Integer.valueOf(3058));
			}
		};
	}

	/**
	 * Shared runtime-type descriptor for this production, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PvarType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PvarType> {
		public Prodleton() {}
		/**
		 * Rebuilds a varType from an AST. The requested type must unify with Type, and the AST
		 * must have exactly one child and no annotations; otherwise a SilverError names the
		 * mismatch. A request for any other base type fails the first check before any child is
		 * touched.
		 */
		@Override
		public PvarType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:varType AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:varType expected 1 child(ren), but got " + childASTs.length + ".");
			}
			{
				final String[] expectedAnnotationNames = new String[] {};
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:definition:type:varType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			} // for annotations
			Object tv = null;
			try {
				 // The child AST is reified as a TyVar. Any SilverException from that step is
				 // rethrown wrapped with the production and child name, so the trace shows where
				 // reification failed.
				 tv = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:TyVar"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:varType", "tv", 1, 0, e);
			} // for tv
			// The origin records the source AST and rules and is marked as coming from
			// reification.
			final NOriginInfo o = new silver.core.PoriginOriginInfo(origAST, (boolean) true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PvarType(o, tv);
		}
		/**
		 * Builds from children[0] alone; annos is not read and the node gets a null origin.
		 */
		@Override
		public PvarType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object tv = children[counter++];
			counter = 0;
			return new PvarType(tv);
		}
		public String getName() {
			return "silver:compiler:definition:type:varType";
		}

		public RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() {
			return silver.compiler.definition.type.NType.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:TyVar)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() { return PvarType.occurs_inh; }
		public String[] getChildNames() { return PvarType.childNames; }
		public String[] getChildTypes() { return PvarType.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PvarType.childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PvarType> getProdleton() { return prodleton; }

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		public Factory() {}
		@Override
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from children[0], with an origin made from the caller's
			// origin context.
			return new PvarType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			 // Describes the factory as a one-argument function from TyVar to Type.
			 return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:varType";
		}
	}

}
