/*
 * Models a term applied to no arguments. It has one child Term f, and its unparse is f's unparse
 * with "()" appended, so a child unparsing to "foo" gives "foo()"; isAtomic is true for every
 * instance. The child is stored lazily and forced on first access through getChild_f, which writes
 * the forced value back into the same field. Attribute definitions sit in static tables shared by
 * every instance; initProductionAttributeDefinitions fills them and getSynthesized reads them.
 * Prodleton rebuilds the node from an AST after checking its type, child count and annotations,
 * Factory builds it from an argument array, and the node never forwards.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PemptySilverApplicationTerm extends NTerm {
	/**
	 * Index of the sole child f: the switch key in getChild and getChildLazy, the row in
	 * childInheritedAttributes, and the index passed to the decorated context when asking for f's
	 * attributes.
	 */
	public static final int i_f = 0;
	public static final String[] childTypes = new String[] {
		"silver:compiler:extension:abella_compilation:abella:Term"
		
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_emptySilverApplicationTerm;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerm.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTerm.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PemptySilverApplicationTerm.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PemptySilverApplicationTerm.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PemptySilverApplicationTerm.num_local_attrs];

	static {
		// Gives f a row sized to Term's inherited attributes; entries stay null unless a
		// definition is stored, and without this row getChildInheritedAttributes(i_f) would return
		// null.
		childInheritedAttributes[i_f] = new Lazy[NTerm.num_inh_attrs];
	}
	/**
	 * Holds either the value as passed in or, after getChild_f, the forced NTerm; getChildLazy
	 * returns whichever is currently stored.
	 */
	private Object f;

	public  PemptySilverApplicationTerm(final NOriginInfo origin, Object f) {
		
		this.f = f;
	}
	public  PemptySilverApplicationTerm(Object f) {
		this(null, f);

	}

	public final silver.compiler.extension.abella_compilation.abella.NTerm getChild_f() {
		// Forces f and casts it to NTerm, so a non-Term value fails here with a
		// ClassCastException; storing the result back means forcing happens only once per node.
		NTerm result = (silver.compiler.extension.abella_compilation.abella.NTerm) Util.demand(f);
		this.f = result;
		return result;
	}

	@Override
	public final Object getChild(final int index) {

		switch (index) {
			case i_f: return getChild_f();
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {

		switch (index) {
			// Returns f without forcing it, so callers that only pass the child along avoid
			// evaluating it.
			case i_f: return this.f;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final Lazy getSynthesized(final int index) {
		return PemptySilverApplicationTerm.synthesizedAttributes[index];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PemptySilverApplicationTerm.localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PemptySilverApplicationTerm.childInheritedAttributes[key];
	}

	@Override
	public final boolean hasForward() {
		return false;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:emptySilverApplicationTerm erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(int index) {
		return PemptySilverApplicationTerm.forwardInheritedAttributes[index];
	}

	@Override
	public final Lazy getLocal(int key) {
		return PemptySilverApplicationTerm.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "silver:compiler:extension:abella_compilation:abella:emptySilverApplicationTerm";
	}

	@Override
	public final TypeRep getType() {
		try {
			// Forces f as a side effect and checks its type unifies with Term; a failed
			// unification, or any SilverException raised while forcing, is rewrapped with a
			// message naming child 'f'.
			if (!TypeRep.unify(
				new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")
				, Reflection.getType(getChild_f())
			))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'f' of production 'silver:compiler:extension:abella_compilation:abella:emptySilverApplicationTerm'", e);
		}

		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
	}


	static void initProductionAttributeDefinitions() {
		PemptySilverApplicationTerm.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Appends "()" to the child's unparse; the child attribute is passed lazily, so f
				// is decorated and unparsed only when append demands it, e.g. a child unparsing to
				// "x" yields "x()".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(
													    new OriginContext(context.undecorate(), null)
													  , new Object[] { 
													        context.childDecoratedSynthesizedLazy(PemptySilverApplicationTerm.i_f, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)
													      , new StringCatter("()")
													    }, null);
			}
		};
		PemptySilverApplicationTerm.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Constant for every instance, whatever f is.
				return true;
			}
		};
	}
	


	public static final RTTIManager.Prodleton<PemptySilverApplicationTerm> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PemptySilverApplicationTerm> {
		public  Prodleton() { }
	
		@Override
		public PemptySilverApplicationTerm reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
		
			// resultType must unify with Term; asking for another nonterminal fails with a
			// SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:emptySilverApplicationTerm AST.");
		
			// Exactly one child AST is accepted; zero or two give a SilverError that reports the
			// count received.
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:emptySilverApplicationTerm expected 1 child(ren), but got " + childASTs.length + ".");
		
			String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:emptySilverApplicationTerm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		
			Object f = null;
			try {
				// Reifies the first child AST as a Term under the same rules; a SilverException is
				// rewrapped in a ChildReifyTraceException naming this production and child f.
				f = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:emptySilverApplicationTerm", "f", 1, 0, e);
			}

			return new PemptySilverApplicationTerm(f
			);
		}

		@Override
		public PemptySilverApplicationTerm constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Takes children[0] as it is, possibly unforced; an empty array throws an index error,
			// and annos is never read.
			final Object f = children[counter];
			
			counter+=1;
			counter = 0;
			return new PemptySilverApplicationTerm(f
			);
		}

	
		@Override
		public final String getName() {
			return "silver:compiler:extension:abella_compilation:abella:emptySilverApplicationTerm";
		}

		@Override
		public final RTTIManager.Nonterminalton<NTerm> getNonterminalton() {
			return NTerm.nonterminalton;
		}

		
		@Override
		public String getTypeUnparse() {
			return  "top::Term ::= f::Term ";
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
		public String[] getOccursInh() {
			return PemptySilverApplicationTerm.occurs_inh;
		}
		@Override 
		public String[] getChildTypes() {
			return PemptySilverApplicationTerm.childTypes;
		}
		@Override 
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public final RTTIManager.Prodleton<PemptySilverApplicationTerm> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NTerm> factory = new Factory();

	public static final class Factory extends NodeFactory<NTerm> {
		public  Factory() { }

		@Override
		public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0]; originCtx and annotations are ignored.
			return new PemptySilverApplicationTerm(children[0]
			);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Encodes Term -> Term: a one-parameter function type applied first to the Term
			// argument, then to the Term result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:emptySilverApplicationTerm";
		}
	}
}
