/*
 * Represents the floatType case of Type as a tree node with no children and no annotations, with
 * attribute equations held in static per-production tables. initProductionAttributeDefinitions
 * places the kindrep and freeVariables equations in the synthesized table, and getSynthesized
 * returns them by attribute index. The table entries stay null until that call. The Prodleton
 * answers reflective queries and reifies ASTs after validating them, Factory builds nodes from an
 * origin context, and duplicate and updateOriginInfo produce copies that carry different origin
 * info.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PfloatType extends NType {


	/**
	 * The shorter constructors all end here, supplying null for the origin and false for
	 * uniqueness when these are omitted.
	 */
	public PfloatType(NOriginInfo origin, boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PfloatType(final NOriginInfo origin) {
		this(origin, false);
	}

	public PfloatType(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PfloatType() {
		this(null);
	}


	@Override
	public final PfloatType updateAnnos(final Object[] annos) {
		// Rebuilding is only allowed for non-unique nodes. A null array returns this node
		// unchanged, and otherwise the array must be empty because no annotations exist; a new
		// node sharing the origin is returned.
		assert !isUnique;
		if (annos == null) {
		  return this;
		}
		assert annos.length == 0;
		return new PfloatType(origin);
	}

	@Override
	public String getNameOfChild(final int childIndex) {
		// With zero children, every index takes the default branch and returns null; the sibling
		// child accessors behave the same way.
		switch (childIndex) {
		default:
			return null;
		}
	}

	public final static String[] childNames = new String[0];

	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch (childIndex) {
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int childIndex) {
		switch (childIndex) {
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(int childIndex) {
		switch (childIndex) {
		default:
			return null;
		}
	}

	public Lazy getChildDecSite(final int childIndex) {
		switch (childIndex) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	public final static String[] childTypes = new String[0];

	/**
	 * This count from Init determines the length of each local-attribute array that follows.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_floatType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	/**
	 * Only the kindrep and freeVariables entries are ever set, by
	 * initProductionAttributeDefinitions; all remaining entries are null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array is empty, so any child index passed to getChildInheritedAttributes is out of
	 * bounds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean [] localDecorable = new boolean[num_local_attrs];
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
	public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
		return localInheritedAttributes[attrIndex];
	}
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	/**
	 * Undecorating yields the node itself, which is enough since it has no decorated children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:floatType erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];	}
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int attrIndex) {
		return occurs_local[attrIndex];
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PfloatType> {
		public String getName() {
			return "silver:compiler:definition:type:floatType";
		}
		public RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return NType.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Type ::= )";
		}
		public int getChildCount() {
			return 0;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PfloatType.occurs_inh;
		}
		public String[] getChildNames() {
			return PfloatType.childNames;
		}
		public String[] getChildTypes() {
			return PfloatType.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PfloatType.childInheritedAttributes;
		}
		@Override
		public PfloatType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Rejects the AST with a SilverError unless the requested type, the child count and
			// the annotation names all match this production.
			assert annotationNames.length == annotationASTs.length;
			//Confirm the type we're attempting to reify matches the expected type
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			// Unification with Type fails when, for example, the caller expects a list type from
			// this AST.
			if(!TypeRep.unify(resultType, givenType)){
			  throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:floatType AST.");
			}

			// Two child ASTs, for example, produce "expected 0 child(ren), but got 2."
			if (childASTs.length != 0) {
			  throw new SilverError("Production silver:compiler:definition:type:floatType expected 0 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = { };
			// Only an empty name array passes, since the production has no annotations.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			  throw new SilverError("Production silver:compiler:definition:type:floatType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// The new node's origin notes the source AST and rules and is flagged as coming from
			// reification.
			return new PfloatType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override
		public PfloatType constructDirect(final Object[] immediateChildren, final Object[] syntheticChildren) {
		  // Neither array is read; the node is built with no origin.
		  return new PfloatType();
		}
	}
	public static final RTTIManager.Prodleton<PfloatType> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PfloatType> getProdleton() {
		return prodleton;
	}

	/**
	 * Stores Lazy equations in the shared table; each one is evaluated against a particular
	 * decorated node when its attribute is requested.
	 */
	static void initProductionAttributeDefinitions() { {
			synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					
					// Float has kind star; each evaluation makes a new starKind node whose origin
					// is the decorated node.
					return new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
				}
				public final NLocation getSourceLocation() {
					// Gives the grammar-source span of this equation for diagnostics.
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), java.lang.Integer.valueOf(176), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(176), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(4193), java.lang.Integer.valueOf(4218));
				}
			};
			synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					
					// A float type contains no type variables, so the list is empty.
					return common.ConsCell.nil;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), java.lang.Integer.valueOf(177), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(177), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(4221), java.lang.Integer.valueOf(4244));
				}
			};
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:floatType";
	}

	@Override
	public NType duplicate(final Node forwardTree, final ConsCell oiElem) {
	  NOriginInfo newOriginInfo;
	  // A non-null forward tree adds redex information to the copy's origin; a null one records
	  // only this node as the origin.
	  if (forwardTree != null) {
	    newOriginInfo = new PoriginAndRedexOriginInfo(this, forwardTree, oiElem, true, oiElem, OriginsUtil.SET_AT_NEW_OIT);
	  } else {
	    newOriginInfo = new PoriginOriginInfo(this, true, oiElem, OriginsUtil.SET_AT_NEW_OIT);
	  }
	  return new PfloatType(newOriginInfo, this.isUnique);
	}

	@Override
	public NType updateOriginInfo(final NOriginInfo newOI) {
		// Only the origin changes; uniqueness is carried over.
		return new PfloatType(newOI, this.isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}
	public final static class Factory extends NodeFactory<NType> {
		@Override
		public final NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores the children and annotations and takes the origin from the context.
			return new PfloatType(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final AppTypeRep getType() {
			// Type of a nullary function producing Type.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:floatType";
		}
	}
	public final static NodeFactory<NType> factory = new Factory();

}
