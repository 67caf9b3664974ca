/*
 * Defines the tree node for a declaration that names one attribute and lists several nonterminals
 * it occurs on, with destruct, attribute, occurs and on keywords, and a closing semicolon. The
 * node stores seven children as lazy values and forces each one only when it is first read. It
 * computes little itself: its unparse string comes from the Name and QNames children. Its meaning
 * comes from a forward that joins a single-attribute destruct declaration with occurs declarations
 * built for each listed name. The nested Prodleton and Factory let the runtime build the node by
 * reification from an AST, from a plain child array, or through a typed constructor function.
 */
package silver.compiler.extension.autoattr.convenience;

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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.autoattr.PdestructAttributeDcl;
import silver.compiler.extension.autoattr.TDestruct_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdestructAttributeDclMultiple extends NAGDcl {

	/**
	 * Child positions used by every index-based accessor below; the order matches the constructor
	 * arguments and the switch statements.
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i_a = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_2 = 4;
	public static final int i_qs = 5;
	public static final int i__G_0 = 6;
	/**
	 * Only the Name and QNames children carry a type name here; the keyword and semicolon tokens
	 * are left null because they are not decorated.
	 */
	public static final String[] childNames = new String[] { "_G_6", "_G_5", "a", "_G_3", "_G_2", "qs", "_G_0" };
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:convenience:QNames", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_destructAttributeDclMultiple;
	public static final String[] occurs_local = new String[PdestructAttributeDclMultiple.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One slot per child. Only indices 2 and 5 get arrays, sized by their nonterminal's
	 * inherited-attribute count, since those are the only decorable children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	static {
		childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs]; 
		childInheritedAttributes[5] = new Lazy[NQNames.num_inh_attrs]; 
	}
	public static final boolean[] localDecorable = new boolean[PdestructAttributeDclMultiple.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PdestructAttributeDclMultiple.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PdestructAttributeDclMultiple.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PdestructAttributeDclMultiple.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PdestructAttributeDclMultiple.num_local_attrs];
	/**
	 * Seven entries of -1, one per child, none tied to an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PdestructAttributeDclMultiple.num_local_attrs];
	
	/**
	 * Each child field holds either an unevaluated thunk or, after its getter has run once, the
	 * forced value.
	 */
	private Object child_destruct;
	private Object child_attribute;
	private Object child_a;
	private Object child_occurs;
	private Object child_on;
	private Object child_qs;
	private Object child_semi;
	
	/**
	 * Primary constructor; the shorter overloads below fill in a null origin and/or isUnique
	 * false.
	 */
	public PdestructAttributeDclMultiple(final NOriginInfo origin, final boolean isUnique, final Object c_destruct, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		super(origin, isUnique);
		
		this.child_destruct = c_destruct;
		this.child_attribute = c_attribute;
		this.child_a = c_a;
		this.child_occurs = c_occurs;
		this.child_on = c_on;
		this.child_qs = c_qs;
		this.child_semi = c_semi;
		
	}
	
	public PdestructAttributeDclMultiple(final NOriginInfo origin, final Object c_destruct, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(origin, false, c_destruct, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi);
	}
	public PdestructAttributeDclMultiple(final boolean isUnique, final Object c_destruct, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, isUnique, c_destruct, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi);
	}
	public PdestructAttributeDclMultiple(final Object c_destruct, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, c_destruct, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi);
	}
	

	
	/**
	 * Forces the stored child with Util.demand and writes the result back, so later calls return
	 * the cached token without evaluating again; the other six getters follow the same pattern.
	 */
	public final TDestruct_kwd getChild__G_6() {
		final TDestruct_kwd result = (TDestruct_kwd) Util.demand(child_destruct);
		child_destruct = result;
		return result;
	}

	public final TAttribute_kwd getChild__G_5() {
		final TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attribute);
		child_attribute = result;
		return result;
	}

	public final NName getChild_a() {
		final NName result = (NName) Util.demand(child_a);
		child_a = result;
		return result;
	}

	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd result = (TOccurs_kwd) Util.demand(child_occurs);
		child_occurs = result;
		return result;
	}

	public final TOn_kwd getChild__G_2() {
		final TOn_kwd result = (TOn_kwd) Util.demand(child_on);
		child_on = result;
		return result;
	}

	public final NQNames getChild_qs() {
		final NQNames result = (NQNames) Util.demand(child_qs);
		child_qs = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	
	@Override
	public final PdestructAttributeDclMultiple updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		
		assert annos.length == 0;
		
		return new PdestructAttributeDclMultiple(origin, child_destruct, child_attribute, child_a, child_occurs, child_on, child_qs, child_semi);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0 : return "_G_6";
			case 1 : return "_G_5";
			case 2 : return "a";
			case 3 : return "_G_3";
			case 4 : return "_G_2";
			case 5 : return "qs";
			case 6 : return "_G_0";
		}
		return null;
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0 : return false;
			case 1 : return false;
			case 2 : return true;
			case 3 : return false;
			case 4 : return false;
			case 5 : return true;
			case 6 : return false;
		}
		return false;
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0 : return getChild__G_6();
			case 1 : return getChild__G_5();
			case 2 : return getChild_a();
			case 3 : return getChild__G_3();
			case 4 : return getChild__G_2();
			case 5 : return getChild_qs();
			case 6 : return getChild__G_0();
		}
		return null;
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0 : return child_destruct;
			case 1 : return child_attribute;
			case 2 : return child_a;
			case 3 : return child_occurs;
			case 4 : return child_on;
			case 5 : return child_qs;
			case 6 : return child_semi;
		}
		return null;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			case 0: return null;
			case 1: return null;
			case 2: return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return ((DecoratedNode)(((DecoratedNode)context.forward()).childDecorated(0))).childDecorated(2);
				}
			}
			;
			case 3: return null;
			case 4: return null;
			case 5: return null;
			case 6: return null;
		}
		return null;
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 7;
	}
	
	
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the decorable children 2 and 5 replaced by their undecorated
		// forms from the context; token children are reused as they are.
		return new PdestructAttributeDclMultiple(origin, child_destruct, child_attribute, context.childUndecoratedLazy(2), child_occurs, child_on, context.childUndecoratedLazy(5), child_semi);
	}
	
	@Override
	public boolean hasForward() {
		return true;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Node evalForward(final DecoratedNode context) {
		return (Node)new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PdestructAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {

			public final Object eval() {
				// Wraps the already-decorated Name instead of a fresh copy, so the inner
				// declaration sees the same decoration as this node's child a.
				return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
			}

		}), new Thunk(new Thunk.Evaluable<Object>() {

			public final Object eval() {
				// PfromMaybe takes the default first and the maybe second, so the bogus location
				// is used only when the origin gives no parsed location.
				return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}

				}), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}

				}))));
			}

		})), new Thunk(new Thunk.Evaluable<Object>() {

			public final Object eval() {
				// For input such as x occurs on A, B, the qnames list from child 5 is passed with
				// the single name x, and the helper builds the occurs declarations from that list.
				return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.<NName>transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), new PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
			}

		})).duplicateForForwarding(context.getNode(), "Convenience.sv:57:4");
	}
	
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PdestructAttributeDclMultiple.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PdestructAttributeDclMultiple.occurs_local[index];
	}
	
	@Override
	public String getName() {
		// Fully qualified production name; the Prodleton and Factory return the same string.
		return "silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple";
	}
	
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo info;
		if (redex != null) {
			info = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			info = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PdestructAttributeDclMultiple(info, isUnique, child_destruct, child_attribute, getChild_a().duplicate(null, notes), child_occurs, child_on, getChild_qs().duplicate(null, notes), child_semi);
	}
	
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Copies the node with a new origin and leaves every child, forced or not, unchanged.
		return new PdestructAttributeDclMultiple(oi, isUnique, child_destruct, child_attribute, child_a, child_occurs, child_on, child_qs, child_semi);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	
	/**
	 * Installs the unparse equation into the shared synthesizedAttributes table; it must run
	 * before any instance is asked for unparse.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the text by right-nested string appends, each tail a thunk. For a Name x
				// and a QNames that unparses to A, B, the result is destruct attribute x occurs on
				// A, B;.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("destruct attribute "), new Thunk(new Thunk.Evaluable<Object>() {

						public final Object eval() {
							// Reads the name attribute of the decorated child 2 and the unparse
							// attribute of the decorated child 5, so both children are decorated
							// on demand.
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() {

									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {

												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null);
												}

											})}, null);
								}

							})}, null);
				}

			})}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(86), Integer.valueOf(2337), Integer.valueOf(2421));
			}

		};
	}
	
	/**
	 * Runtime type information for the production, used to rebuild nodes from ASTs and to describe
	 * the child layout.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdestructAttributeDclMultiple> {
		
		/**
		 * Checks in order that the expected result type unifies with AGDcl, that there are exactly
		 * seven children, and that no annotations are given; any mismatch raises SilverError. It
		 * then reifies each child AST against its declared type.
		 */
		public PdestructAttributeDclMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple AST.");
			}
			
			if (childASTs.length != 7) {
				throw new SilverError("Production silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple expected 7 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			
			
			Object c_destruct = null;
			try {
				
				// A failure in any child is rethrown with the child name, the total count of 7 and
				// the position. A bad Name AST, for example, is reported as child a at index 2.
				c_destruct = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Destruct_kwd"), childASTs[0]);
				
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_6", 7, 0, e);
			}
			
			Object c_attribute = null;
			try {
				
				c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
				
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_5", 7, 1, e);
			}
			
			Object c_a = null;
			try {
				
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
				
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "a", 7, 2, e);
			}
			
			Object c_occurs = null;
			try {
				
				c_occurs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
				
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_3", 7, 3, e);
			}
			
			Object c_on = null;
			try {
				
				c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
				
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_2", 7, 4, e);
			}
			
			Object c_qs = null;
			try {
				
				c_qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[5]);
				
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "qs", 7, 5, e);
			}
			
			Object c_semi = null;
			try {
				
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
				
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_0", 7, 6, e);
			}
			
	
			// The origin records the source AST and the rules, flagged as coming from reification.
			return new PdestructAttributeDclMultiple(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_destruct, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi);
		}
		
		/**
		 * Takes the seven children in constructor order from the array; annos is not read because
		 * the production has no annotations.
		 */
		public PdestructAttributeDclMultiple constructDirect(final Object[] children, final Object annos[]) {
			int counter = 0;
			
			final Object c_destruct = children[counter];
			counter++;
			final Object c_attribute = children[counter];
			counter++;
			final Object c_a = children[counter];
			counter++;
			final Object c_occurs = children[counter];
			counter++;
			final Object c_on = children[counter];
			counter++;
			final Object c_qs = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			
			counter = 0;
			
			return new PdestructAttributeDclMultiple(c_destruct, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Curried signature: seven child types in order, then the result type AGDcl.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Destruct_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 7;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			// The table of inherited attributes comes from the enclosing node class; the other
			// getters return this production's static tables.
			return PdestructAttributeDclMultiple.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PdestructAttributeDclMultiple.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PdestructAttributeDclMultiple.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PdestructAttributeDclMultiple.childInheritedAttributes;
		}

	};
	
	@Override
	public RTTIManager.Prodleton<PdestructAttributeDclMultiple> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PdestructAttributeDclMultiple> prodleton = new Prodleton();
	
	/**
	 * Lets the production be used as a first-class constructor taking seven children and no
	 * annotations.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and isUnique is always false for nodes
			// built this way.
			return new PdestructAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		
		public final AppTypeRep getType() {
			// Starts from a seven-argument function type with no named parameters and applies each
			// child type in order, ending with AGDcl as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {  }), new BaseTypeRep("silver:compiler:extension:autoattr:Destruct_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple";
		}
		
	}
	
	/**
	 * Shared factory instance for callers that construct this production through a NodeFactory.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
}
