/*
 * Decides whether a Term is a name term whose name starts with "$prod_". A name "$prod_plus" gives
 * true, and "x" gives false. invoke decorates a node holding the term and takes the decorated
 * child as the scrutinee. It then walks that child's forwarding chain. At the first node whose
 * production is PnameTerm, it tests the name's prefix. If the walk reaches a node that is not
 * PnameTerm and does not forward, the fail thunk returns false. Each nested Thunk here is created
 * and then evaluated at once, so the steps run in order.
 */
package silver.compiler.extension.abella_compilation;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;

public final class PtermIsProd extends FunctionNode {
  public static final int i_tm = 0;
  public static final Class<?>[] childTypes = {
    silver.compiler.extension.abella_compilation.NTerm.class
  };
  private Object tm;
  /**
   * Count of local attributes; it sizes occurs_local, localAttributes and
   * localInheritedAttributes.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_termIsProd;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  static {
    // Gives child 0 (i_tm) one inherited-attribute slot per inherited attribute of Term; nothing
    // fills them here.
    childInheritedAttributes[0] = new Lazy[silver.compiler.extension.abella_compilation.NTerm.num_inh_attrs];
  }

  public PtermIsProd(final Object c_tm) {
    this.tm = c_tm;
  }
  
  /** Access the child 'tm' @{@link silver.compiler.extension.abella_compilation.NTerm}. */
  public final silver.compiler.extension.abella_compilation.NTerm getChild_tm() {
    // Writes the demanded term back into the field so it is demanded only once.
    return (silver.compiler.extension.abella_compilation.NTerm) (this.tm = common.Util.demand(this.tm));
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_tm();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.tm;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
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
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:termIsProd";
  }
  

public static java.lang.Boolean invoke(final common.OriginContext originCtx, final Object c_tm) {
    try {
    final common.DecoratedNode context = new PtermIsProd(c_tm).decorate(originCtx);
    return (java.lang.Boolean)new common.Thunk(new common.Thunk.Evaluable() {
      public final java.lang.Boolean eval() {
        // fail is the result used when the forwarding walk ends without reaching a PnameTerm.
        final common.Thunk<java.lang.Boolean> fail = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable() {
      public final java.lang.Boolean eval() {
        return new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable() {
      public final java.lang.Boolean eval() {
        new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable() {
      public final java.lang.Boolean eval() {
        return (java.lang.Boolean)silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation NameTranslation.sv:257:5\n"));
      }
    });
        // Evaluating the fallback returns false, so such a term counts as not naming a production.
        return false;
      }
    }).eval();
      }
    });

    return (java.lang.Boolean)
      new common.Thunk(new common.Thunk.Evaluable() {
        public final java.lang.Boolean eval() {
          // currMatch yields the child at i_tm decorated in this context, which is where the
          // forwarding walk starts.
          final common.Thunk<common.DecoratedNode> currMatch =
            new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable() {
        public final common.DecoratedNode eval() {
          return context.childDecorated(PtermIsProd.i_tm);
        }
      });
      return new common.PatternLazy<common.DecoratedNode, java.lang.Boolean>() {
  // The context parameter hides the outer one. scrutineeIter is reassigned on each pass, so every
  // pass of the loop looks at the next node down the forward chain.
  public final java.lang.Boolean eval (final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
    // Follow the forwarding chain until a nameTerm is found or nothing more forwards
    while (true) {
      final common.DecoratedNode scrutinee = scrutineeIter;

      // The test is on the undecorated node's class, so a node that merely forwards to a PnameTerm
      // does not match on this pass; its forward is checked on a later pass.
      final common.Node scrutineeNode = scrutinee.undecorate();
      if (scrutineeNode instanceof silver.compiler.extension.abella_compilation.PnameTerm) {

final common.Thunk<common.StringCatter> pvStr = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable() {
        public final common.StringCatter eval() {
          // Child 0 of the matched name term is taken as the name string. pvStr delays reading it
          // until the prefix test runs.
          return (common.StringCatter)scrutinee.childAsIs(0);
        }
      });
return (java.lang.Boolean)new common.Thunk(new common.Thunk.Evaluable() {
        public final java.lang.Boolean eval() {
          final common.Thunk<common.StringCatter> str = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable() {
        public final common.StringCatter eval() {
          return (common.StringCatter)pvStr.eval();
        }
      });
          // The result is the prefix test itself: "$prod_pair" gives true, "pair" gives false.
          return silver.core.PstartsWith.invoke(originCtx, new common.StringCatter("$prod_"), str);
      }
    }).eval();
      }else {

        // Checks hasForward first, so forward() is called only on a node that forwards; otherwise
        // the walk ends in fail.
        if (!(scrutineeIter.undecorate().hasForward())) { return fail.eval(); }
        scrutineeIter = scrutineeIter.forward();
      }
    }
  }
}.eval(context, (common.DecoratedNode)currMatch.eval());

          }
      }).eval();
      }
    }).eval();
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:termIsProd", t);
    }
  }
public static final NodeFactory<? extends java.lang.Boolean> factory = new Factory();

public static final class Factory extends NodeFactory<java.lang.Boolean> {

  public Factory() {
  }

  @Override
  public final java.lang.Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Calls invoke with children[0] only.
    return PtermIsProd.invoke(originCtx, children[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Type rep of a one-argument function from Term to Boolean.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new common.BaseTypeRep("Boolean"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:termIsProd";
  }
}

}
