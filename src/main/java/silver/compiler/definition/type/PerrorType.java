/*
 * Models the childless errorType case of the Type nonterminal as a leaf tree node with no
 * annotations; its attribute equations live in static tables shared by every instance.
 * initProductionAttributeDefinitions fills two synthesized slots, kindrep (a new starKind) and
 * freeVariables (the empty list), and getSynthesized serves those slots by index. It must run
 * before those attributes are demanded, since every table entry starts out null. The Prodleton
 * exposes reflective metadata and a reify that validates an AST before building a node. Factory
 * and the constructors build nodes directly, while duplicate and updateOriginInfo copy a node with
 * new origin info.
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

public final class PerrorType extends NType {


	/**
	 * Every other constructor delegates here: a missing origin becomes null and a missing
	 * uniqueness flag becomes false.
	 */
	public PerrorType(NOriginInfo origin, boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PerrorType(final NOriginInfo origin) {
		this(origin, false);
	}

	public PerrorType(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PerrorType() {
		this(null);
	}


	@Override
	public final PerrorType updateAnnos(final Object[] annos) {
		// A unique node must not be rebuilt. A null array hands back this same node. Because the
		// production declares no annotations, a non-null array must be empty, and it yields a
		// fresh node with the same origin.
		assert !isUnique;
		if (annos == null) {
		  return this;
		}
		assert annos.length == 0;
		return new PerrorType(origin);
	}

	@Override
	public String getNameOfChild(final int childIndex) {
		// No index is a valid child, so every index reaches the default and gets null instead of
		// an exception; the accessors below follow the same pattern.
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
	 * Sizes all the local-attribute tables below, so they stay consistent if the count in Init
	 * changes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_errorType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	/**
	 * Indexed by synthesized-attribute number; only the kindrep and freeVariables slots are
	 * filled, by initProductionAttributeDefinitions, and every other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * index, including 0.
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
	 * Returning the node itself works because nothing beneath it is decorated.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:errorType erroneously claimed to forward");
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

	public static final class Prodleton extends RTTIManager.Prodleton<PerrorType> {
		public String getName() {
			return "silver:compiler:definition:type:errorType";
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
			return PerrorType.occurs_inh;
		}
		public String[] getChildNames() {
			return PerrorType.childNames;
		}
		public String[] getChildTypes() {
			return PerrorType.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PerrorType.childInheritedAttributes;
		}
		@Override
		public PerrorType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Builds a node from an AST only after three checks, each of which throws SilverError
			// on failure: type, child count and annotation names.
			assert annotationNames.length == annotationASTs.length;
			//Confirm the type we're attempting to reify matches the expected type
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			// The requested result type must unify with Type; asking this production for, say, a
			// String value fails here.
			if(!TypeRep.unify(resultType, givenType)){
			  throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:errorType AST.");
			}

			// With one child AST the message reads "expected 0 child(ren), but got 1."
			if (childASTs.length != 0) {
			  throw new SilverError("Production silver:compiler:definition:type:errorType expected 0 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = { };
			// The expected list is empty, so any supplied annotation name, even a single one,
			// fails the comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			  throw new SilverError("Production silver:compiler:definition:type:errorType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin records the source AST and the rules list, marked as set by reification.
			return new PerrorType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override
		public PerrorType constructDirect(final Object[] immediateChildren, final Object[] syntheticChildren) {
		  // Both arrays are ignored because the production takes no children; the result carries
		  // no origin.
		  return new PerrorType();
		}
	}
	public static final RTTIManager.Prodleton<PerrorType> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PerrorType> getProdleton() {
		return prodleton;
	}

	/**
	 * Installs the equations into the shared synthesized table; each Lazy is evaluated per
	 * decorated node when its attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() { {
			synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					
					// Each demand builds a new starKind whose origin points at the node being
					// decorated, not at the surrounding origin context.
					return new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
				}
				public final NLocation getSourceLocation() {
					// Reports the span of this equation in the grammar source, for use in error
					// traces.
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), java.lang.Integer.valueOf(146), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(146), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(3814), java.lang.Integer.valueOf(3839));
				}
			};
			synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					
					// The error type contains no type variables, so its free-variable list is
					// always empty.
					return common.ConsCell.nil;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(3842), java.lang.Integer.valueOf(3865));
				}
			};
		}
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:errorType";
	}

	@Override
	public NType duplicate(final Node forwardTree, final ConsCell oiElem) {
	  NOriginInfo newOriginInfo;
	  // When a forward tree is given, the copy's origin records both this node and that redex;
	  // otherwise it records only this node. In both cases oiElem supplies the extra origin notes.
	  if (forwardTree != null) {
	    newOriginInfo = new PoriginAndRedexOriginInfo(this, forwardTree, oiElem, true, oiElem, OriginsUtil.SET_AT_NEW_OIT);
	  } else {
	    newOriginInfo = new PoriginOriginInfo(this, true, oiElem, OriginsUtil.SET_AT_NEW_OIT);
	  }
	  return new PerrorType(newOriginInfo, this.isUnique);
	}

	@Override
	public NType updateOriginInfo(final NOriginInfo newOI) {
		// Keeps the uniqueness flag and replaces only the origin.
		return new PerrorType(newOI, this.isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}
	public final static class Factory extends NodeFactory<NType> {
		@Override
		public final NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are ignored; the origin comes from the caller's context.
			return new PerrorType(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of zero arguments that returns Type.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:errorType";
		}
	}
	public final static NodeFactory<NType> factory = new Factory();

}
