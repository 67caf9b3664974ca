/*
 * Represents a terminal prefix written as a string literal, holding one child: the string
 * terminal. The only synthesized attribute defined here is unparse, which returns the raw lexeme;
 * everything else comes by forwarding. evalForward builds a new terminal prefix from a regex
 * literal of the quoted text. That prefix gets a modifier that applies the prefix separator to the
 * prefixedTerminals and prefixedGrammars inherited from the decoration context. Attribute tables
 * are static and shared by every instance, and only the unparse entry is filled, by
 * initProductionAttributeDefinitions. Instances come from the constructors, the Factory, or the
 * Prodleton's reify and constructDirect; duplicate and updateOriginInfo rebuild the node around
 * the same child with new origin info.
 */
package silver.compiler.modification.copper;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.PregExpr;
import silver.compiler.definition.concrete_syntax.PterminalModifierSingle;
import silver.compiler.definition.core.TString_t;
import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.regex.PregexLiteral;

public final class PseperatedTerminalPrefix extends silver.compiler.modification.copper.NTerminalPrefix {
	
  /**
   * Index of the only child; every switch below matches on it, and any other index falls to the
   * default branch.
   */
  public static final int i_t =  0 ; 

	
		public static final String[] childNames = {"t"};

	
		public static final String[] childTypes = {null};

	/**
	 * Size of all per-production local tables below, taken from Init, so the arrays stay in step
	 * with the attribute numbering there.
	 */
	public static final int num_local_attrs =  Init.count_local__ON__silver_compiler_modification_copper_seperatedTerminalPrefix; 
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	
		/**
		 * Holds either an unevaluated thunk or the demanded terminal; getChild_t overwrites it
		 * with the demanded value on first access.
		 */
		private Object child_t;
		
		public PseperatedTerminalPrefix(final NOriginInfo origin, final boolean isUnique, final Object c_t) {
			super(origin, isUnique);
			
			
			this.child_t = c_t;
			
		}
		public PseperatedTerminalPrefix(final NOriginInfo origin, final Object c_t) {
			this(origin, false, c_t);
		}
		public PseperatedTerminalPrefix(final boolean isUnique, final Object c_t) {
			this(null, isUnique, c_t);
		}
		public PseperatedTerminalPrefix(final Object c_t) {
			this(null, c_t);
		}
	public final silver.compiler.definition.core.TString_t getChild_t() {
		// Forces the thunk if there is one; the cast that follows throws ClassCastException if the
		// child is not a TString_t.
		final Object undecorated = common.Util.demand(child_t);
		// Cache the demanded child so later accesses skip the thunk.
		this.child_t = (silver.compiler.definition.core.TString_t)undecorated;
		
		return (silver.compiler.definition.core.TString_t) this.child_t;
	}
	
	@Override
public final silver.compiler.modification.copper.PseperatedTerminalPrefix updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied here, and this production takes no annotations, so a
		// non-null array must be empty; the copy reuses child_t without forcing it.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		
		return new silver.compiler.modification.copper.PseperatedTerminalPrefix(origin, child_t);
	}

	public String getNameOfChild(final int index) {
		switch(index) {
		
		case i_t:
			return "t";
		
		default:
			return null;
		}
	}
	
	/**
	 * The child is a terminal, not a nonterminal, so it is never decorated; every index returns
	 * false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		
		case i_t:
			
			return false;
			
		default:
			return false;
		}
	}
	
	public Object getChild(final int index) {
		switch(index) {
	
		case i_t:
			return getChild_t();
			
		default:
			return null;
		}
	}
	/**
	 * Unlike getChild, this returns the field as stored, which may still be an unforced thunk.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
	
		case i_t:
			return this.child_t;
			
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		
		default:
			return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Indexed by the synthesized attribute numbers of TerminalPrefix; entries not set in
	 * initProductionAttributeDefinitions stay null, and getSynthesized then returns null for them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalPrefix.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PseperatedTerminalPrefix.localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PseperatedTerminalPrefix.childInheritedAttributes[key];
	}
	
					/**
					 * No child is ever decorated, so undecorating simply yields this node.
					 */
					public Node evalUndecorate(final DecoratedNode context ) {
					return this;
				}
				
	
	
	
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Each argument is wrapped in a Thunk, so the substring and regex are computed only if the
	 * forward's regex is demanded. duplicateForForwarding links the result back to this node, with
	 * the source location tag, for origin tracking.
	 */
	public Node evalForward(final DecoratedNode context) {
		// Forwards to a terminal prefix built from the regex of the lexeme without its
		// first and last characters, using the prefix separator for the prefixed terminals.
		return (Node)new silver.compiler.modification.copper.PnewTermModifiersTerminalPrefix(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
									
										new PregExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													
												return PregexLiteral.invoke(new OriginContext(context.getNode(), null), 
													new Thunk<Object>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															
														return Psubstring.invoke(new OriginContext(context.getNode(), null), 
															1, 
															new Thunk<Object>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	
																// The end bound is the lexeme length minus one. For
																// a four-character lexeme, substring gets bounds 1
																// and 3, keeping the two middle characters; for a
																// two-character lexeme, both bounds are 1.
																return ((Integer)((new Isilver_core_Length_String()).getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[] { ((TString_t)context.childAsIs(0)).lexeme }, null))).intValue() - 1;
																}
															}), 
															((TString_t)context.childAsIs(0)).lexeme);
														
														}
													}));
												
												}
											}))
									, 
									
										new PterminalModifierSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
											
												new silver.compiler.modification.copper.PterminalModifierUsePrefixSeperatorFor(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
													
													context.contextInheritedLazy(Init.silver_compiler_modification_copper_prefixedTerminals__ON__silver_compiler_modification_copper_TerminalPrefix)
												
													, 
													
													context.contextInheritedLazy(Init.silver_compiler_modification_copper_prefixedGrammars__ON__silver_compiler_modification_copper_TerminalPrefix)
												
												)
											)
									).duplicateForForwarding(context.getNode(), "Prefix.sv:72:4");
	}
	/**
	 * Shared table of inherited-attribute equations for the forward, one slot per TerminalPrefix
	 * inherited attribute.
	 */
	public Lazy[] getForwardInheritedAttributes() {
	    return PseperatedTerminalPrefix.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return PseperatedTerminalPrefix.localIsForward[key];
	}
	/**
	 * Local tables are static and sized by num_local_attrs, so every instance reads the same
	 * entries through the key-indexed getters below.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalPrefix.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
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
		return "silver:compiler:modification:copper:seperatedTerminalPrefix";
	}
	
	
	
	/**
	 * With a redex, the new origin records both this node and the redex along with the forward
	 * trace; without one, only this node and the trace. The child is shared, not forced.
	 */
	public NTerminalPrefix duplicate(final Node redex, final ConsCell forwardTrace) {
	    final Object origin;
	    if (redex != null) {
	    	origin = new PoriginAndRedexOriginInfo(this, redex, forwardTrace, true, forwardTrace, OriginsUtil.SET_AT_NEW_OIT);
	    } else {
	        origin = new PoriginOriginInfo(this, true, forwardTrace, OriginsUtil.SET_AT_NEW_OIT);
	    }
	    return new silver.compiler.modification.copper.PseperatedTerminalPrefix((NOriginInfo) origin, isUnique, child_t);
	}
	
	@Override
	public NTerminalPrefix updateOriginInfo(NOriginInfo oi) {
	    // Keeps the uniqueness flag and the same child; only the origin info changes.
	    return new silver.compiler.modification.copper.PseperatedTerminalPrefix(oi, isUnique, child_t);
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
	}
	
	/**
	 * Unparse yields the full lexeme as written, whereas the forward strips its first and last
	 * characters.
	 */
	static void initProductionAttributeDefinitions() {
		// Production attribute defn.: silver_langutil_unparse
			silver.compiler.modification.copper.PseperatedTerminalPrefix.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefix]	= new Lazy() {
								public final Object eval(final DecoratedNode context) {
									
										final OriginContext originCtx = context.originCtx;
										return ((silver.compiler.definition.core.TString_t)context.childAsIs(0)).lexeme;
									
								}	
																public final NLocation getSourceLocation() {
										return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 70, 2, 70, 25, 2637, 2660);
								}
								
						};
	  }
	public static final RTTIManager.Prodleton<PseperatedTerminalPrefix> prodleton = new Prodleton();
	 
	public static final class Prodleton extends RTTIManager.Prodleton<PseperatedTerminalPrefix> {
		
		public Prodleton() { }
	 
		/**
		 * Rebuilds a node from an AST after checking three things: the requested type unifies with
		 * TerminalPrefix, there is exactly one child, and there are no annotations. Each failed
		 * check throws SilverError.
		 */
		public PseperatedTerminalPrefix reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final
										String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
									  " production silver:compiler:modification:copper:seperatedTerminalPrefix AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:modification:copper:seperatedTerminalPrefix expected 1 child(ren), but got " +
									  childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:copper:seperatedTerminalPrefix expected " +
						Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
						Util.namesToString(annotationNames, "none") + ".");
			
			Object c_t = null;
			try{
				// A failure reifying the child is rethrown as ChildReifyTraceException, naming
				// child "t" at position 0 of 1 so the error points at the bad subtree.
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:seperatedTerminalPrefix", "t", 1, 0, e);
			}
			
	    	// The origin marks the node as set from reification and keeps the source AST and
	    	// rules.
	    	return new PseperatedTerminalPrefix(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
		}
	 
		/**
		 * Uses only children[0]; annos is not read, and the node is built with no origin info and
		 * as non-unique.
		 */
		public PseperatedTerminalPrefix constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			
			final Object c_t = children[counter];
			counter++;
		  	
			counter = 0;
		  	return new PseperatedTerminalPrefix(c_t);
		}
	 
		public String getName() {
			return "silver:compiler:modification:copper:seperatedTerminalPrefix";
		}
		
		public RTTIManager.Nonterminalton<NTerminalPrefix> getNonterminalton() {
			return NTerminalPrefix.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:TerminalPrefix ::= silver:compiler:definition:core:String_t)";
		}
		
		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 0;
		}
	 
		public String[] getOccursInh() {
			return PseperatedTerminalPrefix.occurs_inh;
		}
		
		public String[] getChildNames() {
			return PseperatedTerminalPrefix.childNames;
		}
		
		public String[] getChildTypes() {
			return PseperatedTerminalPrefix.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return PseperatedTerminalPrefix.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PseperatedTerminalPrefix> getProdleton() {
		return PseperatedTerminalPrefix.prodleton;
	}
	 
	public static final NodeFactory<NTerminalPrefix> factory = new Factory();
	 
	public static final class Factory extends NodeFactory<NTerminalPrefix> {
		public Factory() { }
	 
		@Override
		public final NTerminalPrefix invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node with a fresh construction origin from the caller's context,
			// passing children[0] through unforced.
			return new PseperatedTerminalPrefix(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
	 
		@Override
		public final AppTypeRep getType() {
			// Describes a function type taking one String_t and no named annotations, returning
			// TerminalPrefix, matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix"));
		}
	 
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:seperatedTerminalPrefix";
		}
	}
}
