/*
 * Represents the list type constructor as a childless node of the type nonterminal and supplies
 * its attribute equations. Static arrays indexed by attribute number hold the equations.
 * initProductionAttributeDefinitions fills them, and the accessor overrides read them back when a
 * decorated node asks for an attribute. The equations make substitution and renaming build a fresh
 * copy, report no free variables, print as "[]", give kind * -> *, and unify only with a node that
 * is, or forwards to, this production. Prodleton rebuilds a node from an AST after checking its
 * type, child count and annotations, while Factory builds one from an origin context.
 */
package silver.compiler.modification.list;

import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.PerrorSubst;
import silver.compiler.definition.type.PprettyType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The list type constructor ([]), of kind * -> *.
 */
public final class PlistCtrType extends silver.compiler.definition.type.NType {

	/**
	 * Sizes every local-attribute array below, so any accessor taking a local key accepts only 0
	 * to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_list_listCtrType;

	/**
	 * Indexed by the synthesized-attribute numbers from the type grammar's Init. Slots stay null
	 * until initProductionAttributeDefinitions fills them, and getSynthesized returns a slot as it
	 * stands, so a slot that is never filled reads as null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has length zero because the production has no children, so any key passed to
	 * getChildInheritedAttributes is out of range.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Returned whole by getForwardInheritedAttributes; since hasForward is false, these entries
	 * are never used to decorate a forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Java initialises every entry to false, so no local is treated as a forward unless code
	 * elsewhere sets one.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Empty because there are no children whose inherited context needs type variables.
	 */
	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * The origin may be null, as the convenience constructors below pass; the uniqueness flag goes
	 * straight to the supertype.
	 */
	public PlistCtrType(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PlistCtrType(final NOriginInfo origin) {
		this(origin, false);
	}

	public PlistCtrType(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PlistCtrType() {
		this(null, false);
	}

	/**
	 * The production has no annotations, so a null array returns this node unchanged and a
	 * non-null array must be empty. The copy keeps the origin but goes through the one-argument
	 * constructor, which always sets uniqueness to false. Both asserts are checked only when
	 * assertions are enabled.
	 */
	public final PlistCtrType updateAnnos(Object[] annos) {
		assert(!isUnique);
		if(annos == null)
			return this;
		assert(annos.length == 0);
		return new PlistCtrType(this.origin);
	}

	/**
	 * Every child query falls to the default case because the production has no children, so any
	 * index gives null or false.
	 */
	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Agrees with the empty childNames and childTypes arrays and with Prodleton.getChildCount.
		return 0;
	}

	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:list:listCtrType erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	// Copy whose origin info points at this node (and at the redex, if one is given)
	public NType duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the same notes list fills both notes positions of the combined origin
		// info. The uniqueness flag of this node is carried over to the copy.
		return new PlistCtrType((redex == null) ? new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique);
	}

	// Copy with the given origin info replacing the current one
	public NType updateOriginInfo(final NOriginInfo oi) {
		return new PlistCtrType(oi, this.isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}

	public String getName() {
		return "silver:compiler:modification:list:listCtrType";
	}

	/**
	 * Must run before any decorated node of this production reads an attribute, because the
	 * accessors read the arrays without checks. Each equation's getSourceLocation gives the span
	 * in the grammar file that error reports use.
	 */
	static void initProductionAttributeDefinitions() {
		// The constructor contains no type variables, so substitution just builds a new list
		// constructor whose origin records the current node as the place it was made.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new PlistCtrType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(37), Integer.valueOf(374), Integer.valueOf(409));
			}	
		};
		// Renaming has no variables to act on either, so it also returns a fresh copy with the
		// same kind of origin as the substituted equation.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new PlistCtrType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(37), Integer.valueOf(374), Integer.valueOf(409));
			}	
		};
		// A bare constructor has no free type variables, so the result is the empty list.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(25), Integer.valueOf(413), Integer.valueOf(436));
			}	
		};
		// Created only when the slot is empty, so a collection attribute already installed for
		// this production, along with any contributions it holds, is kept. setBase then supplies
		// the empty list as this production's base value.
		if(synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] == null) {
			synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type] = new silver.compiler.definition.type.CAfreeSkolemVars(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeSkolemVars__ON__silver_compiler_definition_type_Type]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(27), Integer.valueOf(439), Integer.valueOf(464));
			}	
		});
		// Same pattern as the skolem variables: install the collection attribute if absent, then
		// set an empty base.
		if(synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] == null) {
			synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type] = new silver.compiler.definition.type.CAfreeFlexibleVars(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeFlexibleVars__ON__silver_compiler_definition_type_Type]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(22), Integer.valueOf(29), Integer.valueOf(467), Integer.valueOf(494));
			}	
		});
		// Pretty-prints as the bare brackets, with no element type.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new StringCatter("[]");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(20), Integer.valueOf(497), Integer.valueOf(515));
			}	
		};
		// The constructor is not a nonterminal, decorated, data or tracked type, so each of these
		// four flags is a constant false.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(28), Integer.valueOf(557), Integer.valueOf(583));
			}	
		};
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(27), Integer.valueOf(2), Integer.valueOf(27), Integer.valueOf(26), Integer.valueOf(586), Integer.valueOf(610));
			}	
		};
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(29), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(21), Integer.valueOf(614), Integer.valueOf(633));
			}	
		};
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(24), Integer.valueOf(636), Integer.valueOf(658));
			}	
		};
		// Arrow from star to star, so the constructor must be applied to one element type before
		// it forms a complete type.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.type.ParrowKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(49), Integer.valueOf(661), Integer.valueOf(708));
			}	
		};
		// Takes the other type from the inherited unifyWith attribute, copies it, decorates it
		// with no inherited attributes, and pattern-matches the result. Example: unifying with
		// another list constructor returns the empty substitution; unifying with a node that
		// forwards to a list constructor follows the forward once, then succeeds; any other node
		// produces an error substitution.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new Thunk<NSubstitution >(new Thunk.Evaluable<NSubstitution >() { public final NSubstitution  eval() {
					return new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval() {
						return new PatternLazy<common.DecoratedNode, NSubstitution>() {
							public final NSubstitution eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								// Follows the scrutinee's forward chain until a list constructor
								// is found or a node with no forward ends the search.
								while(true) {
									DecoratedNode scrutinee = scrutineeIter;
									Node s = scrutinee.getNode();
									if(s instanceof PlistCtrType) {
										return PemptySubst.invoke(new common.OriginContext(context.getNode(), null));
									}
									// Reassigning scrutineeIter moves to the forwarded node, so
									// the next pass tests that node against the pattern.
									if(scrutineeIter.getNode().hasForward()) {
											scrutineeIter = (DecoratedNode) scrutineeIter.forward();
									} else {
										return (NSubstitution) matchFail.eval();
									}
								}
							}
							// Built lazily, so the failure value is only constructed when the
							// forward chain ends without a match.
							Thunk<NSubstitution> matchFail = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval() {
								return new Thunk<NSubstitution >(
										new Thunk.Evaluable<NSubstitution >() { public final NSubstitution eval() {
									new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval() { return (NSubstitution) common.Util.<NSubstitution> uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:list:Type.sv:34:4\n"))); }});
									// The message joins "Tried to unify List with " and the
									// pretty-printed unifyWith type through the String semigroup
									// append. Both parts are thunks, so the printing runs only
									// when the message is read.
									return PerrorSubst.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("Tried to unify List with "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									return PprettyType.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type));
								}})}, null);
								}}));
								}}).eval();
							}});
						}.eval(context, (((Decorable)(new Thunk<NType>(new Thunk.Evaluable<NType>() { public final NType eval() {
									// attrAccessCopy gives the match its own copy of the inherited
									// type before decorate is called with null inherited and
									// forward arrays.
									return (NType) new common.OriginContext(context.getNode(), null).attrAccessCopy((NType) context.inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type));
							}})).eval()).decorate(context, (Lazy[])(null), (Lazy)(null))));
					}}).eval();
				}}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(8), Integer.valueOf(712), Integer.valueOf(874));
			}	
		};
	}

	/**
	 * The single Prodleton instance returned by getProdleton for runtime type information.
	 */
	public static final RTTIManager.Prodleton<PlistCtrType> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlistCtrType> {
		/**
		 * Checks run in order: the requested result type must unify with Type, there must be zero
		 * children, and there must be no annotations. Each failure throws SilverError; for
		 * example, one child AST gives "expected 0 child(ren), but got 1." The node's origin
		 * records origAST and the rules, tagged as coming from reification.
		 */
		public PlistCtrType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep t =
				new BaseTypeRep("silver:compiler:definition:type:Type");

			if (!TypeRep.unify(resultType, t))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + t.toString() + " production silver:compiler:modification:list:listCtrType AST.");

			if (childASTs.length != 0)
				throw new SilverError("Production silver:compiler:modification:list:listCtrType expected 0 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = {};
			// Any non-empty annotationNames array differs from the empty expected array and so
			// fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:list:listCtrType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			final PlistCtrType rhs = new PlistCtrType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
			return rhs;
		}

		/**
		 * Ignores both arrays, since the production takes neither children nor annotations, and
		 * builds a node with no origin.
		 */
		public PlistCtrType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			return new PlistCtrType();
		}

		public String getName() {
			return "silver:compiler:modification:list:listCtrType";
		}

		public RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return NType.nonterminalton;
		}

		public String getTypeUnparse() {
			// Signature of a production with no parameters that yields a Type.
			return "(silver:compiler:definition:type:Type ::= )";		}

		public int getChildCount() {
			return 0;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// The Prodleton returns the class's own static arrays rather than copies, so a change
			// made through these getters affects every node of the production.
			return PlistCtrType.occurs_inh;
		}

		public String[] getChildNames() {
			return PlistCtrType.childNames;
		}

		public String[] getChildTypes() {
			return PlistCtrType.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PlistCtrType.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PlistCtrType> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds nodes from an origin context at run time.
	 */
	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		/**
		 * Children and annotations are ignored; the origin is made from originCtx as a new
		 * construction.
		 */
		public final NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlistCtrType(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final common.AppTypeRep getType() {
			// A zero-argument function type returning Type, matching getTypeUnparse in the
			// Prodleton.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {
			}), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:list:listCtrType";
		}
	}

	/**
	 * Both arrays are empty because the production has no children; Prodleton.getChildNames and
	 * getChildTypes return them directly.
	 */
	public static final String[] childNames = new String[] {
	};
	public static final String[] childTypes = new String[] {
	};
}
