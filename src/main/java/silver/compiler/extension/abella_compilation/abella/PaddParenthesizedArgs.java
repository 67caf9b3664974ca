/*
 * Represents a nonempty parenthesized argument list as a Term head `t` followed by a
 * ParenthesizedArgs tail `rest`, both held as possibly-lazy children. Each child is forced and
 * cached on first access. The only synthesized attribute, unparse, is installed into the static
 * synthesizedAttributes table by initProductionAttributeDefinitions, so that method must run
 * before any decorated instance asks for unparse. The nested Prodleton builds instances from child
 * arrays or reifies them from ASTs after checking type, child count and annotations. Factory
 * builds them from a positional child array, and getType checks each child's type before reporting
 * ParenthesizedArgs.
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

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PaddParenthesizedArgs extends  NParenthesizedArgs    {
	public static final int i_t = 0;
	public static final int i_rest = 1;
	/**
	 * Ordered to match i_t and i_rest, so entry 0 is the head's nonterminal and entry 1 the
	 * tail's.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:abella_compilation:abella:Term","silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs" };
	/**
	 * Sized from the count kept in Init, so occurs_local, localAttributes and the local tables all
	 * share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_addParenthesizedArgs;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, indexed by i_t and i_rest; the static block sizes each row by the
	 * inherited attribute count of that child's own nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[ NTerm.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[ NParenthesizedArgs.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[PaddParenthesizedArgs.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PaddParenthesizedArgs.num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PaddParenthesizedArgs.num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or, after getChild_t runs, the forced NTerm itself.
	 */
	private Object childT;
	private Object childRest;
	public PaddParenthesizedArgs(final NOriginInfo origin, final Object __t, final Object __rest) {
		super();
		this.childT = __t;
		this.childRest = __rest;
	}
	public PaddParenthesizedArgs(final Object __t, final Object __rest) {
		this(null, __t, __rest);
	}
	/**
	 * Util.demand forces the stored value, and writing the result back means later calls and
	 * getChildLazy see the forced node, so the child is evaluated at most once.
	 */
	public final NTerm getChild_t() {
		final NTerm result = (NTerm)Util.demand(childT);
		childT = result;
		return result;
	}
	public final  NParenthesizedArgs getChild_rest() {
		final  NParenthesizedArgs result = (NParenthesizedArgs)Util.demand(childRest);
		childRest = result;
		return result;
	}
	/**
	 * Any index other than 0 or 1 yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_t();
		case 1: return getChild_rest();
		default: return null;
		}
	}
	/**
	 * Returns the stored object without forcing it: a thunk before the first getChild call, the
	 * evaluated node afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.childT;
		case 1: return this.childRest;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	
	/**
	 * The index is an attribute slot number from Init; only slots filled by
	 * initProductionAttributeDefinitions return a definition, others give null.
	 */
	public  Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public  Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public  Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	public  boolean hasForward() {
		return false;
	}
	/**
	 * Static, so the definition it installs is shared by every instance; nothing is filled until
	 * this runs.
	 */
	static void initProductionAttributeDefinitions() {
		
		// unparse: the term, followed by ", " and the rest unless the rest unparses to ""
		final Lazy glo_silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_ParenthesizedArgs = new Lazy() {
		    @Override
		    public final Object eval(DecoratedNode context) {
		      {
		        final OriginContext originCtx = context.originCtx;
		        // Appends the head's unparse to a lazily built suffix, so the tail check runs only
		        // when append demands it; e.g. head "a" and tail "b" give "a, b", while a tail
		        // unparsing to "" gives just "a".
		        return new Isilver_core_Semigroup_String().getMember_append().invoke(
		          new OriginContext(context.undecorate(), null),
		          new Object[]{context.childDecoratedSynthesizedLazy(
		                                    PaddParenthesizedArgs.i_t,
		                                    Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term
		                                  ),
		          new Thunk<Object>(
		            new Thunk.Evaluable<java.lang.Object>() {
		              public final java.lang.Object eval() {
		                // Compares the tail's unparse with the empty string; on a match the suffix
		                // is "" so no trailing ", " appears after the last term.
		                return ((Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(
		                	new OriginContext(context.undecorate(), null),
		                	new Object[]{context.childDecoratedSynthesizedLazy(
		                                        PaddParenthesizedArgs.i_rest,
		                                        Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_ParenthesizedArgs
		                                      ),
		                	new StringCatter("")}, null)).booleanValue() ? new StringCatter("") : (StringCatter) new Isilver_core_Semigroup_String()
		                	                        .getMember_append()
		                	                        .invoke(
		                	                          new OriginContext(context.undecorate(), null),
		                	                          new Object[]{new StringCatter(", "),
		                	                          context.childDecoratedSynthesizedLazy(
		                	                                                    PaddParenthesizedArgs.i_rest,
		                	                                                    Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_ParenthesizedArgs
		                	                                                  )},
		                	                          null
		                	                        );
		              }
		            }
		          )},
		          null
		        );
		      }
		    }
		};
		
		// Stores the definition in the slot Init assigns to unparse on ParenthesizedArgs, which
		// getSynthesized later reads.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_ParenthesizedArgs] = glo_silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_ParenthesizedArgs;
	}
	public  String   getName()    { return "silver:compiler:extension:abella_compilation:abella:addParenthesizedArgs"  ;  }
	public   Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public  Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/**
	 * hasForward returns false, so reaching this method means a caller ignored that answer; it
	 * always throws.
	 */
	public   Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:addParenthesizedArgs erroneously claimed to forward");
	}
	/**
	 * Forces both children through their getters, so calling getType evaluates any still-lazy
	 * child.
	 */
	public final   TypeRep getType() {
		
		try {
			// A SilverException thrown by the type lookup or the unification check is rewrapped in
			// a TraceException naming child 't', so the failing child shows in the trace.
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_t()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:abella:addParenthesizedArgs'", e);
		}
		
		try {
			// Same check for the tail, wrapped with the name 'rest' instead.
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs"), Reflection.getType(getChild_rest()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:abella:addParenthesizedArgs'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs");
		
	}
	/**
	 * Runtime description of this production used for generic construction and reification of
	 * ParenthesizedArgs nodes.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PaddParenthesizedArgs>    {
		public common.RTTIManager.Nonterminalton<NParenthesizedArgs>  getNonterminalton()    {
			return  NParenthesizedArgs.nonterminalton;
		}
		 /**
		  * Takes children positionally, t first and then rest; annos is not read because the
		  * production declares no annotations.
		  */
		 public PaddParenthesizedArgs   constructDirect(final Object[] children, final Object[] annos)    {
			int counter=0;
			final Object __t = children[counter];
			counter++;
			final Object __rest = children[counter];
			counter++;
			counter=0;
			return new  PaddParenthesizedArgs(__t, __rest );
		}
		 public String   getTypeUnparse()    {
			return  "top::ParenthesizedArgs ::= t::Term rest::ParenthesizedArgs ";
		}
		public  int   getChildCount()    {
			return   2;
		}
		 public int   getAnnoCount()    {
			return 0;
		}
		 public String[]  getOccursInh()    {
			 return  PaddParenthesizedArgs.occurs_inh;
		}
		 public String[]  getChildTypes()    {
			 return  PaddParenthesizedArgs.childTypes;
		}
		 public Lazy[][]  getChildInheritedAttributes()    {
			 return  PaddParenthesizedArgs.childInheritedAttributes;
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:addParenthesizedArgs";}
		/**
		 * Checks run in a fixed order: result type, then exactly two child ASTs, then an empty
		 * annotation list, before either child is reified.
		 */
		public PaddParenthesizedArgs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final BaseTypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs");
			// Unification lets a caller request ParenthesizedArgs or a type that unifies with it;
			// any other type is a SilverError.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:addParenthesizedArgs AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:addParenthesizedArgs expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// expectedAnnotationNames is empty, so any annotation name at all makes reification
			// fail.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:addParenthesizedArgs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object childT = null;
			{
				try {
					// A failure reifying the head is reported with the child name 't', the child
					// count 2 and position 0.
					childT = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
				} catch(SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:addParenthesizedArgs", "t", 2, 0, e);
				}
			}
			Object childRest = null;
			{
				try {
					// A failure reifying the tail is reported with the child name 'rest' and
					// position 1.
					childRest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs"), childASTs[1]);
				} catch(SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:addParenthesizedArgs", "rest", 2, 1, e);
				}
			}
			return new  PaddParenthesizedArgs(childT, childRest );
		}
	}
	public RTTIManager.Prodleton<PaddParenthesizedArgs> getProdleton() { return prodleton; }
	/**
	 * A single shared Prodleton instance returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PaddParenthesizedArgs> prodleton = new Prodleton();

	public final static class Factory extends NodeFactory<NParenthesizedArgs>    {
		public Factory() {
			super();
		}
		/**
		 * Reads children[0] as t and children[1] as rest; originCtx and annotations are not used.
		 */
		public final NParenthesizedArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new  PaddParenthesizedArgs(children[0], children[1] );
		}
		public final AppTypeRep getType() {
			// Encodes the curried type Term -> ParenthesizedArgs -> ParenthesizedArgs as a
			// two-argument function type applied to each argument type and then to the result
			// type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,  new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:abella:addParenthesizedArgs"  ;}
	}
	public static final NodeFactory<NParenthesizedArgs> factory = new Factory();
}
