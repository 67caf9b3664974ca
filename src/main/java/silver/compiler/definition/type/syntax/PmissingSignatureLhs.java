/*
 * Represents the underscore form of a signature's left-hand side as a tree node, holding one child
 * token of type TUnderScore_t. Every path that builds the node ends in the three-argument
 * constructor: the other constructors, the Factory's invoke, the Prodleton's constructDirect and
 * reify, duplicate and updateOriginInfo. Attribute behaviour lives in static tables shared by all
 * instances and read by index. initProductionAttributeDefinitions fills two synthesized slots:
 * unparse gives "_" and maybeType gives a Pnothing, so this form supplies no type. That method
 * must run before those slots are read, or getSynthesized returns null; the node never forwards
 * and undecorates to itself.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PmissingSignatureLhs extends silver.compiler.definition.type.syntax.NSignatureLHS {

/**
 * Index of the single child, used with childNames, childTypes and the per-child tables.
 */
public static final int i__G_0 = 0;
public static final String childNames[] = { "_G_0" };
/**
 * One entry per child; the child's type is left null here, and Prodleton.getChildTypes returns
 * this array.
 */
public static final String childTypes[] = { null };

	// Constructor(s).
	public PmissingSignatureLhs(final NOriginInfo origin, final boolean isUnique, final Object child) {
		// The origin may be null, as in the shorter constructors; isUnique is checked by
		// updateAnnos and copied by duplicate.
		super(origin, isUnique);
		this.child = child;
	}
	/**
	 * The convenience constructors default isUnique to false and origin to null.
	 */
	public PmissingSignatureLhs(final NOriginInfo origin, final Object child) { this(origin, false, child); }
	public PmissingSignatureLhs(final boolean isUnique, final Object child) { this(null, isUnique, child); }
	public PmissingSignatureLhs(final Object child) { this(null, child); }

	/**
	 * Holds either the child as passed in or, after getChild__G_0 has run once, the forced and
	 * cast value that replaced it.
	 */
	private Object child;
	/**
	 * Forces the stored child through Util.demand and casts it to TUnderScore_t; a value of any
	 * other type fails here with ClassCastException, not at construction.
	 */
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TUnderScore_t getChild__G_0() {
		Object child_uncast = child;
		silver.compiler.definition.core.TUnderScore_t child_forced = (silver.compiler.definition.core.TUnderScore_t)common.Util.demand(child_uncast);
		// The write-back lets later calls, and getChildLazy, see the forced value instead of
		// forcing again.
		child = child_forced;
		return child_forced;
	}

	/**
	 * With no annotations on this production, a null array returns this node and any other array
	 * must be empty; the copy shares the child and origin and is never unique.
	 */
	@Override
	public final silver.compiler.definition.type.syntax.PmissingSignatureLhs updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PmissingSignatureLhs(origin, child);
	}

	/**
	 * Agrees with Prodleton.getChildCount and the one-row childInheritedAttributes table.
	 */
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0 : return "_G_0";
		default: return null;
		}
	}
	/**
	 * Both branches return false, so no index reports a decorable child.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0 : return false;
		default: return false;
		}
	}
	/**
	 * Index 0 forces the child; any other index gives null and does not throw.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0 : return getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so before the first getChild__G_0 call it may
	 * be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0 : return child;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site; every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	/**
	 * Looks up the shared static table; an index outside NSignatureLHS.num_syn_attrs throws, and a
	 * slot not yet set gives null.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	/**
	 * Since this is false, evalForward below should never be reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		// Reaching this line means a caller ignored hasForward, so it is raised as an internal
		// error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:missingSignatureLhs erroneously claimed to forward");
	}

	public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	// Return the name of this production
	public String getName() { return "silver:compiler:definition:type:syntax:missingSignatureLhs"; }

	/**
	 * When a redex is given, the origin records both this node and the redex; otherwise only this
	 * node. The copy keeps isUnique and shares the same child object.
	 */
	@Override
	public silver.compiler.definition.type.syntax.NSignatureLHS duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo o;
		if (redex != null) {
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PmissingSignatureLhs(o, isUnique, child);
	}

	@Override
	public silver.compiler.definition.type.syntax.NSignatureLHS updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the child value and the isUnique flag carry over.
		return new PmissingSignatureLhs(oi, isUnique, child);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS");
	}

/**
 * Every local-attribute table below is sized by this count, so zero leaves each of them empty.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_missingSignatureLhs;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Shared by all instances and sized by the nonterminal's attribute count.
	 */
	public final static Lazy synthesizedAttributes[] = new Lazy[NSignatureLHS.num_syn_attrs];
	/**
	 * One row for the single child; the rows are not filled in here.
	 */
	public final static Lazy childInheritedAttributes[][] = new Lazy[1][];
	public final static boolean localDecorable[] = new boolean[num_local_attrs];
	public final static Lazy localAttributes[] = new Lazy[num_local_attrs];
	public final static Lazy localDecSites[] = new Lazy[num_local_attrs];
	public final static Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
	public final static Lazy forwardInheritedAttributes[] = new Lazy[NSignatureLHS.num_inh_attrs];
	public final static boolean localIsForward[] = new boolean[num_local_attrs];
	/**
	 * One entry per child, set to -1 for the only child.
	 */
	public final static int childInhContextTypeVars[] = new int[] {-1};
	public final static int localInhContextTypeVars[] = new int[num_local_attrs];

	// Init for synthesizedAttributes.
	static void initProductionAttributeDefinitions() {
	// Define synthesized: silver:langutil:unparse for silver:compiler:definition:type:syntax:SignatureLHS
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS]= new Lazy() {
  // The result is the fixed text "_" and does not depend on the child token or on context.
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new common.StringCatter("_");
  }
  // Reports a fixed source location built from constant values, the same for every node.
  public final NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(20), Integer.valueOf(16428), Integer.valueOf(16446));
  }
};
	// Define synthesized: silver:compiler:definition:type:syntax:maybeType for silver:compiler:definition:type:syntax:SignatureLHS
synthesizedAttributes[Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS]= new Lazy() {
  // A Pnothing is returned because the underscore names no type; it is built with a false
  // uniqueness flag, and a new one is made on each evaluation.
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new silver.core.Pnothing(false);
  }
  public final NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(443), Integer.valueOf(2), Integer.valueOf(443), Integer.valueOf(28), Integer.valueOf(16449), Integer.valueOf(16475));
  }
};
	}

	/**
	 * A single shared descriptor, returned by getProdleton for every instance.
	 */
	public final static RTTIManager.Prodleton<silver.compiler.definition.type.syntax.PmissingSignatureLhs> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.definition.type.syntax.PmissingSignatureLhs> {
		public String getName() { return "silver:compiler:definition:type:syntax:missingSignatureLhs"; }
		public RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NSignatureLHS> getNonterminalton() { return silver.compiler.definition.type.syntax.NSignatureLHS.nonterminalton; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PmissingSignatureLhs.childInheritedAttributes; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:SignatureLHS ::= silver:compiler:definition:core:UnderScore_t)"; }
		/**
		 * Only children[0] is read and annos is ignored; the counter resets do not change the
		 * result. An empty array throws, and the node gets a null origin.
		 */
		public silver.compiler.definition.type.syntax.PmissingSignatureLhs constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child = children[counter];
			counter++;
			counter = 0;
			return new silver.compiler.definition.type.syntax.PmissingSignatureLhs(child);
		}
		/**
		 * Rebuilds the node from an AST. Checks run in order: resultType must unify with
		 * SignatureLHS, there must be exactly one child AST, and there must be no annotation
		 * names; only then is the child reified as UnderScore_t. For example, zero child ASTs fail
		 * with "expected 1 child(ren), but got 0."
		 */
		public silver.compiler.definition.type.syntax.PmissingSignatureLhs reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			{ // restriction on the constructed type
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS");
				if (!(common.TypeRep.unify(resultType, givenType))) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:missingSignatureLhs AST.");
				}
			}
			// Check the correct number of children.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:missingSignatureLhs expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Check the annotations match up.
			{
				final String[] names1 = new String[] {  };
				// Only an empty annotationNames array equals names1, so any annotation name is
				// rejected.
				if (!Arrays.equals(annotationNames, names1)) {
					throw new SilverError("Production silver:compiler:definition:type:syntax:missingSignatureLhs expected " + Util.namesToString(names1, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			// Reify children.
			Object child = null;
			// Reify child _G_0, of type silver:compiler:definition:core:UnderScore_t
			try {
			child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
			} catch (SilverException ex) {
				// The child's failure is wrapped with the production name, the child name, the
				// child count 1 and the index 0.
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:missingSignatureLhs", "_G_0", 1, 0, ex);
			}
			// The origin records the source AST and rules and is marked as set from reification.
			return new silver.compiler.definition.type.syntax.PmissingSignatureLhs(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}
	}
	@Override
	public RTTIManager.Prodleton<silver.compiler.definition.type.syntax.PmissingSignatureLhs> getProdleton() { return prodleton; }

public static final NodeFactory<silver.compiler.definition.type.syntax.NSignatureLHS> factory = new Factory();

public static final class Factory extends NodeFactory<silver.compiler.definition.type.syntax.NSignatureLHS> {
/**
 * Reads child[0] only and ignores annotations; the origin comes from originCtx, and the node is
 * never unique.
 */
public final silver.compiler.definition.type.syntax.NSignatureLHS invoke(final OriginContext originCtx,final Object[] child, final Object[] annotations) {
return new PmissingSignatureLhs(originCtx.makeNewConstructionOrigin(true), false, child[0]);
}
/**
 * Describes the constructor as a one-argument function from UnderScore_t to SignatureLHS, with the
 * argument and result applied in turn to the function type.
 */
public final AppTypeRep getType() {
return new AppTypeRep(
new AppTypeRep(
new FunctionTypeRep(1, new String[]{}),
new BaseTypeRep(
"silver:compiler:definition:core:UnderScore_t"
)
),
new BaseTypeRep(
"silver:compiler:definition:type:syntax:SignatureLHS"
)
)
;
}
/**
 * Gives the production's full name, the same text as getName and the Prodleton's name.
 */
public final String toString() { return "silver:compiler:definition:type:syntax:missingSignatureLhs"; }
}
}
