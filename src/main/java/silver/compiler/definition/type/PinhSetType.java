/*
 * Represents the Type node for the production inhSetType, whose one child, inhs, is a string list
 * kept possibly unevaluated and forced on first read. initProductionAttributeDefinitions installs
 * two shared synthesized equations: kindrep builds a fresh PinhSetKind, and freeVariables yields
 * the empty list. Nodes come from the constructors, from Factory.invoke using children[0], or from
 * Prodleton.reify, which checks the AST, then reifies the child as [String]. duplicate and
 * updateOriginInfo pass the same child object on unforced and replace only the origin.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinhSetType extends NType {

	/**
	 * Position of inhs, used by the child switches and matching children[0] and childASTs[0]
	 * below.
	 */
	public static final int i_inhs = 0;

	public static final String childNames[] = {"inhs"};
	/**
	 * No type name is recorded for inhs, so the single entry is null.
	 */
	public static final String childTypes[] = {null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_inhSetType;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
	/**
	 * One slot for the single child; it remains null unless an inherited equation is assigned.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * A single -1 entry for the inhs child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a value or something Util.demand can evaluate; getChild_inhs overwrites it with
	 * the demanded result, so later reads skip evaluation.
	 */
	private Object child_inhs;

	public PinhSetType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inhs) {
		super(origin, isUniqueInvocation);
		this.child_inhs = c_inhs;
	}

	public PinhSetType(final NOriginInfo origin, final Object c_inhs) {
		this(origin, false, c_inhs);
	}

	public PinhSetType(final boolean isUniqueInvocation, final Object c_inhs) {
		this(null, isUniqueInvocation, c_inhs);
	}

	public PinhSetType(final Object c_inhs) {
		this(null, c_inhs);
	}

	/**
	 * The demanded value is cast to ConsCell and stored back, so a second call returns the cached
	 * list.
	 */
	public final ConsCell getChild_inhs() {
		return (ConsCell) (child_inhs = Util.demand(child_inhs));
	}

	/**
	 * inhs is a plain list, not a decorable node, and unknown indexes also give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_inhs: return false;
			default: return false;
		}
	}

	/**
	 * getChild forces inhs, while getChildLazy below hands back the stored field as-is, possibly
	 * still unevaluated.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_inhs: return getChild_inhs();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_inhs: return child_inhs;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(int index) { return synthesizedAttributes[index] ; }
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key] ; }
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key] ; }

	public Node evalUndecorate(DecoratedNode context) {
		
		return this;
	}

	public boolean hasForward() {
		return false ;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:inhSetType erroneously claimed"
			+ " to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes ; }
	public boolean getLocalIsForward(int key) { return localIsForward[key] ; }

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key] ;
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key] ;
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key] ;
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs ;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:type:inhSetType" ;
	}

	/**
	 * The copy shares child_inhs as stored, without forcing it, and keeps isUnique; the origin is
	 * built as in PinhSetKind.duplicate.
	 */
	public NType duplicate(Node redex, ConsCell notes) {
		Object origin;
		if (redex != null) {
			origin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			origin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PinhSetType((NOriginInfo) origin, isUnique, child_inhs);
	}

	public NType updateOriginInfo(NOriginInfo oi) {
		return new PinhSetType(oi, isUnique, child_inhs);
	}

		public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Type"); }

	/**
	 * Writes equations into the static synthesizedAttributes table at indexes from Init, so they
	 * apply to every PinhSetType instance.
	 */
	static void initProductionAttributeDefinitions() {
		
		// kindrep builds a new PinhSetKind whose origin comes from an OriginContext wrapping the
		// current undecorated node, marked non-unique; the local originCtx is not used.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return (NKind)(new PinhSetKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			// Reports the source position of this equation for error messages.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), (Integer)239, (Integer)16, (Integer)239, (Integer)28, (Integer)5739, (Integer)5751);
			}
		};

		// The free-variable list of this type is the empty list ConsCell.nil.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return (ConsCell)(ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), (Integer)240, (Integer)22, (Integer)240, (Integer)24, (Integer)5775, (Integer)5777);
			}
		};


}


	public static final RTTIManager.Prodleton<PinhSetType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PinhSetType> {
		/**
		 * After the result-type, child-count and annotation checks, the single child AST is
		 * reified as [String]; a SilverException from that step is rethrown as
		 * ChildReifyTraceException naming this production and the child inhs. The resulting node
		 * gets an origin built from origAST and rules with SET_FROM_REIFICATION_OIT.
		 */
		public PinhSetType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
					givenType.toString() + " production silver:compiler:definition:type:inhSetType AST.");
			}
			// Assert the correct child count
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:definition:type:inhSetType expected "
					+ "1 child(ren), but got " + childASTs.length + ".");
			
			String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:inhSetType expected "
					+ Util.namesToString(expectedAnnotationNames, "no")
					+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// No annotations to reify
			
			Object c_inhs = null;
			NAST c_inhs_ast = childASTs[0];
			try {
				c_inhs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), c_inhs_ast);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:inhSetType", "inhs", 1, 0, e);
			}
			return new PinhSetType(new PoriginOriginInfo(origAST, (Boolean)true,
				rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_inhs);
		}

		/**
		 * Takes inhs from children[0] and ignores annos; the node gets no origin and is
		 * non-unique.
		 */
		public PinhSetType constructDirect(final Object[] children, final Object[] annos) {
			Object c_inhs;
			int counter = 0;
			c_inhs = children[counter++];
			
			counter = 0;
			return new PinhSetType(c_inhs);
		}


		@Override public String getName() { return "silver:compiler:definition:type:inhSetType"; }
		@Override public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= [String])"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<PinhSetType> getProdleton() { return prodleton; }

	
	

	public static final NodeFactory<NType> factory = new Factory();

	/**
	 * Implementation of NodeFactory for this production.
	 */
	public static final class Factory extends NodeFactory<NType> { 
		/**
		 * children[0] becomes inhs as given, without being forced; the origin comes from
		 * originCtx.
		 */
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinhSetType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override public final AppTypeRep getType() {
			// Describes a one-argument function from [String] to Type, matching getTypeUnparse.
			AppTypeRep myType = new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
			return myType;
		}

		@Override public final String toString() { return "silver:compiler:definition:type:inhSetType"; }
	}
}
