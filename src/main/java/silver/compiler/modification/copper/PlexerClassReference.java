/*
 * Builds an expression node whose single child is an already-decorated qualified name, and answers
 * its attributes from that name. All attribute equations live in static tables shared by every
 * instance, filled once by initProductionAttributeDefinitions; an instance holds only its child,
 * which getChild_q forces on first use and then caches. Unparse and free variables come from the
 * name, errors depend on whether the inherited frame permits actions, the type is fixed, and
 * translation turns the looked-up full name into a Copper name. Instances are made by the
 * constructors, by Factory from an origin context, or by Prodleton.reify, which first checks the
 * result type, the child count and the annotations.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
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

import silver.compiler.definition.concrete_syntax.ast.PmakeCopperName;
import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.PterminalIdType;
import silver.compiler.modification.list.PlistType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.util.treeset.PfromList;

// production silver:compiler:modification:copper:lexerClassReference :: Expr  ::= q::Decorated silver:compiler:definition:core:QName 
public final class PlexerClassReference extends NExpr  {

	/**
	 * Index of the child q in every per-child table and switch below, so it must stay 0 while q is
	 * the only child.
	 */
	public static final int i_q = 0;
	public static final String[] childNames = new String[]{ "q" };
	public static final String[] childTypes = new String[]{ null };
	/**
	 * Local attribute count taken from the grammar-wide Init counter; every per-local array below
	 * is sized from it, so they all share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized attribute ids of Expr and shared by all instances; empty until
	 * initProductionAttributeDefinitions stores the equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the single row is allocated in the static block with room for every
	 * inherited attribute of QName, indexed by QName's inherited ids.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited attribute count even though this production never forwards, so
	 * lookups by inherited id stay in range.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; q's entry is -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}

	/**
	 * Holds whatever the caller passed (a thunk or a value) until getChild_q first runs, after
	 * which it holds the forced DecoratedNode.
	 */
	private Object q;

	/**
	 * Main constructor; the other three delegate here, passing a null origin and/or false for
	 * isUniqueInvocation when those are omitted.
	 */
	public PlexerClassReference(final NOriginInfo origin, 
		final boolean isUniqueInvocation,
		final Object q) {
		super(origin, isUniqueInvocation);

		this.q = q;

	}
	public PlexerClassReference(final NOriginInfo origin,
                final Object q) {
		this(origin, false, q);
	}
	public PlexerClassReference(final boolean isUniqueInvocation,
                final Object q) {
		this(null, isUniqueInvocation, q);
	}
	public PlexerClassReference(final Object q) {
		this(null, q);
	}
	

	/**
	 * Util.demand forces q, and writing the result back means later calls and getChildLazy see the
	 * decorated node instead of re-forcing; if q is not a DecoratedNode the cast throws.
	 */
	public final DecoratedNode getChild_q() { // this is valid because we construct it in reification.
		final DecoratedNode result = (DecoratedNode)Util.demand(q);
		q = result;
		return result;
	}

	/**
	 * This production takes no annotations, so a null array returns this node unchanged and any
	 * non-null array must be empty; the copy shares q and the origin but is not marked unique.
	 */
	public final PlexerClassReference updateAnnos(final Object[] annos) {
		assert (!isUnique);
		if (annos == null) { return this; }
		assert (annos.length == 0);
		return new PlexerClassReference(this.origin, this.q);
	}

	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "q";
		default: return null;
		}
	}

	/**
	 * The only child is decorable, which lets the attribute equations below read from it through
	 * context.childDecorated(0).
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_q();
		default: return null;
		}
	}

	/**
	 * Returns q without forcing it, so the result is the raw thunk before getChild_q has run and
	 * the decorated node afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.q;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index, 0 included, yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	
	/**
	 * Undecorating goes through the context's forward parent, which must be a DecoratedNode or the
	 * cast fails.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return ((DecoratedNode) context.getForwardParent()).undecorate();
	}
	

	/**
	 * No forward exists; evalForward throws if it is called anyway, so callers must check
	 * hasForward first.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClassReference erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() { return "silver:compiler:modification:copper:lexerClassReference"; }

  @Override
  public NExpr duplicate(Node redex, ConsCell lexicalStack) {
    // A non-null redex adds redex information to the new origin; both branches record this node
    // and the lexical stack, and the copy reuses the same q reference.
    final Object origin = redex != null ? new PoriginAndRedexOriginInfo(this, redex, lexicalStack, Boolean.TRUE, lexicalStack, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.TRUE, lexicalStack, OriginsUtil.SET_AT_NEW_OIT);
    return new PlexerClassReference((NOriginInfo) origin, this.isUnique, 
    		q);
  }
  /**
   * Same child and uniqueness flag, only the origin is replaced.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PlexerClassReference(oi, this.isUnique, 
    		q);
  }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Must run before any instance's attributes are demanded, since the Lazy entries here are what
	 * getSynthesized returns. Plain attributes are overwritten outright, while freeVars and errors
	 * are collection attributes: the collection object is created only when the slot is empty, and
	 * then only its base contribution is set.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparsing simply yields the unparse of the name child.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				
				return context.childDecorated(0).
					synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(26), Integer.valueOf(2619), Integer.valueOf(2643));
			}
		};
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				
				// The name is passed as a lazy child attribute, so it is only computed when the
				// tree set actually consumes the list.
				return PfromList.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new common.ConsCell(
										
							
								context.childDecoratedSynthesizedLazy(0,silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)
								, common.ConsCell.nil));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(81), Integer.valueOf(2), Integer.valueOf(81), Integer.valueOf(40), Integer.valueOf(2646), Integer.valueOf(2684));
			}
		});
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				
				// Decorates the inherited frame with no extra inherited attributes and reads
				// permitActions; when it is false the result is a one-element list holding an
				// error tied to this node, otherwise the empty list.
				return (!((java.lang.Boolean)((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).
								
								synthesized(Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext)).booleanValue() ? 
							
				
								
							
						(
										
							new common.ConsCell(((common.Thunk<Object>)(new common.Thunk(new common.Thunk.Evaluable<Object>() {
							
							
							// The error is inside a thunk, so it is only built if someone walks
							// the error list.
							public final Object eval() {
								return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), 
									
										
										
									context, 
									new StringCatter("References to lexer class members can only be made in action blocks"));
							}
							
						})))
								, common.ConsCell.nil))
							
						 : 
							
				common.ConsCell.nil );
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(83), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(24), Integer.valueOf(2688), Integer.valueOf(2868));
			}
		});
		
		
		// The type does not depend on q: it is always a list of terminal-id types.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				
				return new PlistType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
					new PterminalIdType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(43), Integer.valueOf(2937), Integer.valueOf(2978));
			}
		};
		
		
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				
				// Translation is the Copper name made from the full name of whatever q's
				// lookupValue found; the lookup sits in a thunk so it only runs when
				// makeCopperName demands its argument.
				return PmakeCopperName.invoke(new common.OriginContext(context.getNode(), null), 
					
						
				  
							
								
							
						(common.Thunk<Object>)(new common.Thunk(new common.Thunk.Evaluable<Object>() {
						
						
						public final Object eval() {
							// attrAccessCopy is applied to the lookup result before fullName is
							// read from it.
							return ((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).
								synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).
							synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
						}
					
					})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(90), Integer.valueOf(59), Integer.valueOf(2984), Integer.valueOf(3041));
			}
		};
		
		
		// Lazy translation reads this node's own translation attribute, so both always yield the
		// same value.
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				
				return context.
					synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(91), Integer.valueOf(2), Integer.valueOf(91), Integer.valueOf(40), Integer.valueOf(3044), Integer.valueOf(3082));
			}
		};
		
		
		// Output substitution equals the input one: this expression solves no type variables.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				
				return context.
					inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(30), Integer.valueOf(3108), Integer.valueOf(3136));
			}
		};
		// Same pass-through for the second substitution pair; both equations report the same
		// source location.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				
				return context.
					inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(30), Integer.valueOf(3108), Integer.valueOf(3136));
			}
		};
		
		
		
	}

	/**
	 * Runtime type information for this production, used to rebuild nodes from an AST and to
	 * construct them generically.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassReference> {
		public Prodleton() {
			
			
		}
		@Override
		public PlexerClassReference reify(final NAST origAST, final common.ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			// The requested result type must unify with Expr, else reification stops with a
			// SilverError naming both types.
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType,givenType)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:modification:copper:lexerClassReference AST.");
			}
			// Exactly one child AST is accepted; any other count is rejected before reifying
			// anything.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassReference expected 1 child(ren), but got "+childASTs.length+".");
			}
			String[] expectedAnnotationNames = new String[]
			{
			};
			// The expected annotation list is empty, so any annotation name at all makes the
			// arrays differ and raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassReference expected "+Util.namesToString(expectedAnnotationNames,"no")+" annotation(s), but got "+Util.namesToString(annotationNames,"none")+".");
			Object q;
			try {
				// The child is reified as a Decorated QName; a failure is rethrown wrapped with
				// this production's name and the child name "q" to trace where it happened.
				q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassReference", "q", 1, 0, e);
			}
			// The origin records the source AST and rules and is marked as coming from
			// reification.
			return new PlexerClassReference(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),q);
		}

		@Override
		public PlexerClassReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object q = children[counter];
			counter++;
			counter = 0;
			return new PlexerClassReference(q);
		}

		public String getName() {
			return "silver:compiler:modification:copper:lexerClassReference";
		}
		
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Human-readable signature used when reporting this production's type.
			return "(silver:compiler:definition:core:Expr ::= Decorated " + "silver:compiler:definition:core:QName" + " with {})";
		}
		
		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final RTTIManager.Prodleton<PlexerClassReference> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PlexerClassReference> getProdleton() { return prodleton; }

	
	/**
	 * Generic constructor used through NodeFactory: unlike the plain constructors it always marks
	 * the node unique and derives a new construction origin from the given context.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlexerClassReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}
		public final AppTypeRep getType() {
			// Function type with one positional parameter of type Decorated QName, no named
			// parameters, and result type Expr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() { return "silver:compiler:modification:copper:lexerClassReference"; }
	}
	public static final NodeFactory<NExpr> factory = new Factory();

}
