/*
 * Represents a TermList holding exactly one Term and defines two attributes for it: its unparse
 * and its argList. The child is stored unevaluated and is forced and cached by getChild_t, which
 * getChild and getType use. Equations are kept in static arrays shared by every instance and
 * indexed by attribute numbers from Init, and initProductionAttributeDefinitions must run before
 * either attribute is demanded. The unparse reads the child's isAtomic attribute to decide whether
 * to add parentheses, and argList wraps the undecorated child in a one-element list. Factory and
 * Prodleton build nodes from an argument array or from a checked, reified AST.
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
import common.Thunk;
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
import silver.core.Pcons;

@SuppressWarnings("unused")
public final class PsingleTermList extends NTermList
{
	/**
	 * Index of the only child, used by getChild, getChildLazy, childTypes and
	 * childInheritedAttributes.
	 */
	public static final int i_t = 0;
	public static final String [] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_singleTermList;
	public static final String [] occurs_local = new String [num_local_attrs];

	// Attribute Definitions: root (e.g. top)
	public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Indexed by Init's synthesized-attribute numbers for TermList; this class fills only the
	 * unparse and argList slots, and getSynthesized returns null for any other index.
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
	// Sizes child 0's inherited-attribute table by the number of inherited attributes on Term, so
	// equations for the child can be stored by attribute index.
	childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
	}

	/**
	 * Starts as the constructor's possibly unevaluated argument and becomes the forced NTerm once
	 * getChild_t has run, so later reads skip re-evaluation.
	 */
	private Object child_t;
	public final NTerm getChild_t() {
		// A forced value that is not an NTerm fails here with ClassCastException.
		NTerm result = (NTerm) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	/**
	 * Keeps c_t unforced; nothing about the child is evaluated until a getter or an attribute
	 * needs it.
	 */
	public PsingleTermList(final NOriginInfo __originInfo, final Object c_t) {
		super();
		
		this.child_t = c_t;
	}
	public PsingleTermList(final Object c_t) {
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
	 * Unlike getChild this does not force anything: it returns the stored form, which is the
	 * cached NTerm only if getChild_t has already run; indexes other than 0 give null.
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
	 * The production has no forward, so evalForward throws if anything calls it.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:singleTermList erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:abella:singleTermList";
	}

	@Override
	public final TypeRep getType(){
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:abella:singleTermList'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList");
	}

	static void initProductionAttributeDefinitions(){
		// Both branches first demand the child's isAtomic attribute, so that attribute must be
		// defined for every Term that can appear here.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_TermList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Atomic terms are unparsed as-is, others are wrapped in parentheses
				return (((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term)).booleanValue()) ?
					context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term) :
					(StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("("), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new StringCatter(")")}, null);
						}
					})}, null);
			}
		};

		// argList is a list with one element: the child, undecorated, consed onto the empty list,
		// so a single term t gives [t].
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_argList__ON__silver_compiler_extension_abella_compilation_abella_TermList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// transformUndecorate keeps the child lazy, so building the list does not force or
				// decorate the Term.
				return Pcons.invoke(new OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.childDecoratedLazy(0)), ConsCell.nil);
			}
		};
	}

	public final static class Factory extends NodeFactory<NTermList> {
		@Override
		public final NTermList invoke(final OriginContext fileName, final Object[] children, final Object[] annotations) {
			// Passes children[0] on unforced; origin and annotations are not used.
			return new PsingleTermList(children[0]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Curried type of the production: a function of one Term argument returning a
			// TermList.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList"));
		}
	
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:singleTermList";
		}
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PsingleTermList> {
		public Prodleton(){}
	
		@Override
		public PsingleTermList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validation runs in a fixed order: the result type must unify with TermList, exactly
			// one child AST must be given, and no annotations may be present; only then is the
			// child reified.
			assert annotationNames.length == annotationASTs.length;
			// Check return type
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:singleTermList AST.");
			}
			// Check child lengths
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:singleTermList expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Check annotation names
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:singleTermList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			int counter = 0;
			Object c_t = null;
			try {
				// counter is already 1 when reify runs, because the index expression increments
				// it, so a failure reports counter 1 with child index 0.
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[counter++]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(getName(), "t", counter, 0, e);
			}
			return new PsingleTermList(c_t);
		}

		@Override
		public PsingleTermList constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// children[0] is used without checking the array length or the value's type.
			Object c_t = children[counter++];
			counter = 0;
			return new PsingleTermList(c_t);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:singleTermList";
		}

		@Override
		public RTTIManager.Nonterminalton<NTermList> getNonterminalton() {
			return nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::TermList ::= t::Term ";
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
	public RTTIManager.Prodleton<PsingleTermList> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Single shared instances, returned by getProdleton and used to construct nodes of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PsingleTermList> prodleton = new Prodleton();
	public static final NodeFactory<NTermList> factory = new Factory();
	
}
