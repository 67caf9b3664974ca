/*
 * Represents a PairContents tree node built from exactly one Term child, whose unparse is the
 * child's own unparse. The child is held as a possibly unevaluated Object and is forced and cached
 * the first time getChild_t runs, which both getChild and getType go through. Attribute equations
 * live in static arrays that every instance shares, indexed by attribute numbers from Init.
 * initProductionAttributeDefinitions must have run to fill the unparse slot before that attribute
 * is demanded. The nested Factory and Prodleton create instances from a plain argument array or
 * from a reified AST once its shape has been checked.
 */
package silver.compiler.extension.abella_compilation.abella;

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
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class PsinglePairContents extends NPairContents
{
	/**
	 * Index of the single child: it matches case 0 in getChild and getChildLazy and the only entry
	 * of childTypes and childInheritedAttributes.
	 */
	public static final int i_t = 0;
	public static final String [] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_singlePairContents;
	public static final String [] occurs_local = new String [num_local_attrs];

	// Attribute Definitions: root (e.g. top)
	public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Indexed by Init's synthesized-attribute numbers for PairContents; only the unparse slot is
	 * assigned in this class, so getSynthesized returns null for any other index.
	 */
	public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];

	// Attribute Definitions: children
	public static final Lazy [][] childInheritedAttributes = new Lazy[1][];

	// Attribute Definitions: locals
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	// Allocates child 0's inherited-attribute slots, sized by the number of inherited attributes
	// on Term, so equations for the child can be stored by attribute index.
	childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
	}

	/**
	 * Holds either the unevaluated argument given to the constructor or, after getChild_t has run,
	 * the forced NTerm, so the child is evaluated at most once through that getter.
	 */
	private Object child_t;
	public final NTerm getChild_t() {
		// The cast throws ClassCastException if the forced value is not an NTerm; writing the
		// result back replaces the lazy form with the value.
		NTerm result = (NTerm) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	/**
	 * Stores c_t without forcing it, so building the node never evaluates the child.
	 */
	public PsinglePairContents(final NOriginInfo __originInfo, final Object c_t) {
		super();
		
		this.child_t = c_t;
	}
	public PsinglePairContents(final Object c_t) {
		this(null, c_t);
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_t();
			default: return null;
		}
	}

	/**
	 * Returns the stored child as it is, which may still be unevaluated or may already be the
	 * cached NTerm if getChild_t has run; any index other than 0 gives null.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_t;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int attrRef) {
		return localInheritedAttributes[attrRef];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int attrRef) {
		return childInheritedAttributes[attrRef];
	}

	/**
	 * No forwarding is defined for this production, so evalForward below is never meant to be
	 * reached and throws if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:singlePairContents erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int i) {
		return forwardInheritedAttributes[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:singlePairContents";
	}

	@Override
	public final TypeRep getType(){
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:abella:singlePairContents'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:PairContents");
	}

	static void initProductionAttributeDefinitions(){
		// The pair contents unparse to exactly the child's Term unparse, with no parentheses
		// added, so a Term that unparses as "a b" gives "a b".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_PairContents] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term);
			}
		};
	}

	public final static class Factory extends NodeFactory<NPairContents> {
		@Override
		public final NPairContents invoke(final OriginContext fileName, final Object[] children, final Object[] annotations) {
			// Origin context and annotations are ignored; only children[0] is passed on, and it is
			// not forced.
			return new PsinglePairContents(children[0]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Curried type of the production: a one-argument function taking a Term and yielding a
			// PairContents.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:PairContents"));
		}
	
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:singlePairContents";
		}
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PsinglePairContents> {
		public Prodleton(){}
	
		@Override
		public PsinglePairContents reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in this order: the requested result type must unify with PairContents,
			// there must be exactly one child AST, and the annotation list must be empty; only
			// then is the child reified as a Term.
			assert annotationNames.length == annotationASTs.length;
			// Check return type
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:PairContents");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:singlePairContents AST.");
			}
			// Check child lengths
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:singlePairContents expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Check annotation names
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:singlePairContents expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			int counter = 0;
			Object c_t = null;
			try {
				// counter is incremented while the array is indexed, before reify runs, so a
				// failure reports counter 1 alongside child index 0 in the
				// ChildReifyTraceException.
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[counter++]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(getName(), "t", counter, 0, e);
			}
			return new PsinglePairContents(c_t);
		}

		@Override
		public PsinglePairContents constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Takes children[0] with no type or length check; annotations are ignored.
			Object c_t = children[counter++];
			counter = 0;
			return new PsinglePairContents(c_t);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:singlePairContents";
		}

		@Override
		public RTTIManager.Nonterminalton<NPairContents> getNonterminalton() {
			return nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::PairContents ::= t::Term ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {return occurs_inh;}

		@Override
		public String[] getChildTypes() {return childTypes;}

		@Override
		public Lazy[][] getChildInheritedAttributes() {	return childInheritedAttributes;}
	}

	@Override
	public RTTIManager.Prodleton<PsinglePairContents> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Single shared Prodleton and Factory instances; getProdleton returns this same object for
	 * every node.
	 */
	public static final RTTIManager.Prodleton<PsinglePairContents> prodleton = new Prodleton();
	public static final NodeFactory<NPairContents> factory = new Factory();
	
}
